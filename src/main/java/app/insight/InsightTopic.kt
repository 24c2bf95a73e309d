package app.insight

/** The topics of the insight articles, by the id that the articles' data gives them. */
enum class InsightTopic(val id: Long) {
    motivation(872),
    commitment(873),
    sleep(874),
    mentalHealth(875),
    tracking(876),
    progress(877),
    diet(878),
    workout(879),
    mindfulEating(880),
    fasting(881),
    alcohol(882),
    reward(883),
    joke(884),
    podcast(885),
    muscleGain(886),
    maintain(887),
}
