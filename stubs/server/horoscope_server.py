#!/usr/bin/env python3
"""Local stand-in for the horoscope server of com.lanmevo.horoscope, not the real service.
GET /horoscope?date=<period key>&language=<hi|en|...> -> [NewHoroscope] with Date = the key asked for
(2026-03-05 day, 2026-W10 week, 2026-03 month, 2026 year) and one Rashi per sign, Hindi when language=hi.
Usage: python3 horoscope_server.py [port] (default 8092)"""
import json, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

SIGNS = ["ARIES", "TAURUS", "GEMINI", "CANCER", "LEO", "VIRGO", "LIBRA", "SCORPIO", "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES"]
TEXT = {
    "hi": ["कार्यक्षेत्र में सफलता मिलेगी।", "परिवार के साथ समय बिताएँ।", "धन लाभ के योग हैं।", "स्वास्थ्य का ध्यान रखें।", "यात्रा शुभ रहेगी।", "नए काम की शुरुआत के लिए अच्छा समय है।"],
    "en": ["Success at work is likely.", "Spend time with your family.", "There are chances of financial gain.", "Take care of your health.", "Travel will be fruitful.", "A good time to start something new."],
    "colours": {"hi": ["लाल", "हरा", "पीला", "सफेद", "नीला", "नारंगी"], "en": ["Red", "Green", "Yellow", "White", "Blue", "Orange"]},
}


def rashi(lang, date, i):
    t, n = TEXT[lang], zlib.crc32(("%s%d" % (date, i)).encode())
    return {"Prediction": "%s %s" % (t[n % 6], t[(n % 6 + 1 + (n // 7) % 5) % 6]), "Monetary Gains": t[2], "LoveLife": t[1], "Health": t[3],
            "Lucky Numbers": "%d, %d" % (n % 9 + 1, n % 7 + 10), "Lucky Colour": TEXT["colours"][lang][n % 6]}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path.rstrip("/") != "/horoscope" or not q.get("date"):
            body, code = b"[]", 404
        else:
            lang = "hi" if q.get("language") == "hi" else "en"
            row = {s: rashi(lang, q["date"], i) for i, s in enumerate(SIGNS)}
            row.update(language=q.get("language", lang), Date=q["date"])
            body, code = json.dumps([row], ensure_ascii=False).encode(), 200
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8092), Handler).serve_forever()
