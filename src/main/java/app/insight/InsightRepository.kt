package app.insight

import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.locale.SupportedLanguages
import app.locale.localeCode
import app.util.AppHelpers
import app.util3.CommonUtils
import b0.ListUtils
import java.text.Normalizer
import java.util.ArrayList
import java.util.regex.Pattern
import org.json.JSONObject
import alvinia.weightloss.loseweight.loseweightapp.R

object InsightRepository {

    val markerPrefix: String = t_2.n("", "")

    val articles = ArrayList<InsightEntry>()

    fun loadArticles() {
        if(articles.isEmpty()) {
            val ctx = k1_2.t()
            var lang = localeCode(SupportedLanguages.currentLocale)
            if(lang.contains(t_2.n("", "")) && lang != SupportedLanguages.simplifiedChinese.code) {
                lang = SupportedLanguages.traditionalChinese.code
            }
            if(!CommonUtils.hasLanguage(lang)) {
                lang = SupportedLanguages.english.code
            }
            val jsonContent = AppHelpers.readAllJson(ctx.assets, t_2.n("", "") + lang + t_2.n("", ""))
            val results = ArrayList<InsightEntry>()

            val topics = InsightTopic.values()

            try {
                val articleArray =
                    JSONObject(jsonContent).getJSONArray(t_2.n("", ""))

                for (i in 0 until articleArray.length()) {
                    val item = articleArray.getJSONObject(i)

                    val topicId = item.getString(t_2.n("", "")).toLong()
                    var topic: InsightTopic? = null
                    for (t in topics) {
                        if (t.id == topicId) {
                            topic = t
                            break
                        }
                    }

                    if (topic != null) {
                        val opt = stripMarkup(
                            item.getString(
                                t_2.n(
                                    "",
                                    ""
                                )
                            )
                        )
                        val sections = opt.split("\n\n")
                        if (sections.isNotEmpty()) {
                            val entry = InsightEntry()
                            entry.insightId = topicId
                            entry.step = when (topic) {
                                InsightTopic.motivation -> R.string.menlose2_insight_1
                                InsightTopic.commitment -> R.string.menlose2_insight_2
                                InsightTopic.sleep -> R.string.menlose2_insight_3
                                InsightTopic.mentalHealth -> R.string.menlose2_insight_4
                                InsightTopic.tracking -> R.string.menlose2_insight_5
                                InsightTopic.progress -> R.string.menlose2_insight_6
                                InsightTopic.diet -> R.string.menlose2_insight_7
                                InsightTopic.workout -> R.string.HIIT_workout
                                InsightTopic.mindfulEating -> R.string.menlose2_insight_9
                                InsightTopic.fasting -> R.string.menlose2_insight_10
                                InsightTopic.alcohol -> R.string.menlose2_insight_11
                                InsightTopic.reward -> R.string.menlose2_insight_12
                                InsightTopic.joke -> R.string.menlose2_insight_13
                                InsightTopic.podcast -> R.string.menlose2_insight_14
                                InsightTopic.muscleGain -> R.string.menlose2_insight_15
                                InsightTopic.maintain -> R.string.menlose2_insight_16
                            }
                            entry.level = when (topic) {
                                InsightTopic.motivation -> R.drawable.img_insights_872
                                InsightTopic.commitment -> R.drawable.img_insights_873
                                InsightTopic.sleep -> R.drawable.img_insights_874
                                InsightTopic.mentalHealth -> R.drawable.img_insights_875
                                InsightTopic.tracking -> R.drawable.img_insights_876
                                InsightTopic.progress -> R.drawable.img_insights_877
                                InsightTopic.diet -> R.drawable.img_insights_878
                                InsightTopic.workout -> R.drawable.img_insights_879
                                InsightTopic.mindfulEating -> R.drawable.img_insights_880
                                InsightTopic.fasting -> R.drawable.img_insights_881
                                InsightTopic.alcohol -> R.drawable.img_insights_882
                                InsightTopic.reward -> R.drawable.img_insights_883
                                InsightTopic.joke -> R.drawable.img_insights_884
                                InsightTopic.podcast -> R.drawable.img_insights_885
                                InsightTopic.muscleGain -> R.drawable.img_insights_886
                                InsightTopic.maintain -> R.drawable.img_insights_887
                            }

                            val minutes = estimateReadMinutes(opt, lang, topic)
                            entry.hours = minutes
                            entry.title = ctx.getString(R.string.article_x_min, minutes.toString())

                            // The first section holds the tags, the rest are content sections
                            for (j in sections.indices) {
                                val section = sections[j]
                                if (j == 0) {
                                    entry.tags =
                                        ArrayList(
                                            section.split("\n")
                                        )
                                } else {
                                    val bean =
                                        parseSection(section)
                                    if (bean != null) {
                                        entry.items.add(bean)
                                    }
                                }
                            }
                            results.add(entry)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            articles.addAll(results)
        }
    }

    fun estimateReadMinutes(text: String, lang: String, topic: InsightTopic): Long {
        val normalized: String =
            Normalizer.normalize(
                text, Normalizer.Form.NFKD
            )
        val pattern: Pattern =
            Pattern.compile(t_2.n("", ""))

        val wordCount: Int
        if(lang.contains(t_2.n("", "")) || lang == SupportedLanguages.japanese.code) {
            wordCount = pattern.matcher(
                normalized.replace("\n\n", "").replace(markerPrefix, "")
            ).replaceAll(
                ""
            ).trim().toString().length
        } else if(lang == SupportedLanguages.thai.code) {
            wordCount = (pattern.matcher(
                normalized.replace("\n\n", "").replace(markerPrefix, "")
            ).replaceAll(
                ""
            ).trim().toString().length / 5)
        } else if(lang == SupportedLanguages.korean.code) {
            // Korean uses fixed counts per topic
            wordCount = when (topic) {
                InsightTopic.motivation -> 1222
                InsightTopic.commitment -> 1243
                InsightTopic.sleep -> 1223
                InsightTopic.mentalHealth -> 1260
                InsightTopic.tracking -> 1274
                InsightTopic.progress -> 1177
                InsightTopic.diet -> 1199
                InsightTopic.workout -> 1310
                InsightTopic.mindfulEating -> 1203
                InsightTopic.fasting -> 1192
                InsightTopic.alcohol -> 1225
                InsightTopic.reward -> 1257
                InsightTopic.podcast -> 1131
                InsightTopic.muscleGain -> 1261
                InsightTopic.joke -> 1196
                InsightTopic.maintain -> 1231
            }
        } else {
            wordCount = (pattern.matcher(
                normalized.replace("\n\n", "").replace(markerPrefix, "")
            ).replaceAll(
                ""
            ).trim().toString()
                .split(Regex(t_2.n("", ""))).size)
        }

        val wpm: Float = when (lang) {
            SupportedLanguages.english.code -> {
                250f
            }

            SupportedLanguages.french.code -> {
                240f
            }

            SupportedLanguages.italian.code, SupportedLanguages.spanish.code -> {
                300f
            }

            SupportedLanguages.russian.code -> {
                250f
            }

            SupportedLanguages.portuguese.code -> {
                240f
            }

            SupportedLanguages.turkish.code -> {
                200f
            }

            SupportedLanguages.indonesian.code, SupportedLanguages.vietnamese.code -> {
                225f
            }

            SupportedLanguages.polish.code, SupportedLanguages.arabic.code, SupportedLanguages.korean.code, SupportedLanguages.german.code -> {
                250f
            }

            SupportedLanguages.dutch.code -> {
                225f
            }

            SupportedLanguages.simplifiedChinese.code, SupportedLanguages.traditionalChinese.code -> {
                230f
            }

            SupportedLanguages.japanese.code -> {
                300f
            }

            SupportedLanguages.thai.code -> {
                250f
            }

            else -> {
                250f
            }
        }

        val minutes = ListUtils.roundToLong(wordCount / wpm)
        return if(minutes < 1L) 1L else minutes
    }

    fun stripMarkup(content: String): String {
        return content
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), " ")
            .replace(t_2.n("", ""), t_2.n("", ""))
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), t_2.n("", ""))
            .replace(t_2.n("", ""), t_2.n("", ""))
            .replace(t_2.n("", ""), t_2.n("", ""))
            .replace(t_2.n("", ""), t_2.n("", ""))
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""), "")
            .replace(t_2.n("", ""),
                t_2.n("", "")
            )
            .replace(t_2.n("", ""),
                t_2.n("", "")
            )
            .replace(t_2.n("", ""), "\n")
    }

    fun parseSection(section: String): InsightGroup? {
        val lines = section.split("\n")
        if (lines.isNotEmpty()) {
            val bean = InsightGroup()
            for (i in 0 until lines.size) {
                val line = lines[i]
                if (line.contains(markerPrefix)) {
                    val item = line.replace(markerPrefix, "")
                    bean.label = item
                } else {
                    bean.entries.add(line)
                }
            }
            return bean
        }
        return null
    }
}
