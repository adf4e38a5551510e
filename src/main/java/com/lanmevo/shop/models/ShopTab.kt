package com.lanmevo.shop.models

/** One shop page each; the pager shows them in this order. */
enum class ShopTab { AFFILIATE, LATEST_ITEMS }
