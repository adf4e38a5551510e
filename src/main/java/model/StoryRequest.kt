package model

/** Body of POST stories: page size and start, language, device id, "DESC"/"ASC" order. */
data class StoryRequest(
    val max: String,
    val offset: String,
    val language: String,
    val mobileId: String,
    val orderBy: String
)
