package model

/** {"data": {"total": n, "stories": [...]}}, as the stories server sends it. */
data class StoryResponse(val data: Data) {
    /**
     * Every field has a default, so Kotlin gives a no-arg constructor, and absent keys read as 0
     * and an empty list.
     */
    data class Data(val total: Int = 0, val stories: List<Story> = emptyList())
}
