/*
 * Builds and caches workout data for one plan and day. For each action id it merges version info
 * from two download maps into an Action, loads that action's ExerciseVo from attrs and text JSON,
 * and resolves the action's ActionFrames media paths. resolveWorkoutVo picks the day's action
 * list. buildWorkoutVo then runs each distinct action through collectResourcesDefault,
 * loadExerciseVo and getActionFrames, and wraps the results in a WorkoutVo stored under
 * planId_day. The exercise, frame and resource maps are shared by all callers and filled lazily.
 * invalidateOnLocaleChange drops the language-dependent caches once loadExerciseVo has recorded a
 * language in lastLanguage.
 */
package app.workout4

import android.text.TextUtils
import androidx.core.content.db.ActionDownload
import androidx.core.util.action.extensions.EditedWorkoutPlanSp
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.MyTrainingPlan
import androidx.lifecycle.data.vo.WorkoutVo
import com.google.android.decode.AoeUtils
import action.ActionDownloadStore
import app.asset.Action
import app.asset.AssetFactory
import app.asset.AttrsAsset
import app.asset.DownloadAction
import app.asset.Drawing2dAsset
import app.asset.LottieAsset
import app.asset.MediaDownloadItem
import app.asset.TextAsset
import app.asset.VariantAsset
import app.coroutine.LaunchHelper
import app.exercise.CustomFields
import app.exercise.ExerciseAssetVo
import app.exercise.ExerciseStepVo
import app.exercise.ExerciseVo
import app.iap.IapManager
import app.locale.SupportedLanguages
import app.plan.TrainingPlanStore
import app.util.AppHelpers
import app.util2.AppUtils
import app.util3.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import workout.storage.WorkoutStorage
import java.io.File
import java.util.AbstractMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 训练数据缓存管理
 *
 * 负责缓存 [WorkoutVo] 整体实例（含 actionList/actionFrames/exerciseVoMap），
 * 以 planId_day 为 key 在内存中保存，避免重复构建。
 *
 * 同时缓存 [exerciseCache] 和 [frameCache] 两层精细数据用于快速取值。
 */
object WorkoutCache {
    // workoutCache: planId_day -> WorkoutVo
    val workoutCache: ConcurrentHashMap<String, WorkoutVo> = ConcurrentHashMap()
    // 单个动作详情缓存 (actionId -> ExerciseVo)
    val exerciseCache = ConcurrentHashMap<Int, ExerciseVo>()
    // 单个动作帧缓存 (actionId -> ActionFrames)
    val frameCache = ConcurrentHashMap<Int, ActionFrames>()
    // 资源缓存: resourceType -> (actionId -> data)
    val resourceMaps = ConcurrentHashMap<String, MutableMap<Int, String>>()

    /**
     * Language recorded by loadExerciseVo each time it reads a text asset.
     * invalidateOnLocaleChange compares it with the current language and leaves every cache alone
     * while it is still null or empty.
     */
    var lastLanguage: String? = null

    /**
     * 从 native 收集的下载信息和 IAP Map 自动收集动作资源列表
     */
    fun collectResources(
        actionId: Int,
        nativeMap: AbstractMap<Int, ActionDownload>,
        iapMap: Map<Int, ActionDownload?>,
        type: Int?,
        isMan: Boolean
    ): Action {
        // The same rule is applied to every asset key. A version from the second map (iapMap) wins
        // when it is at least the first map's version and non-negative. Otherwise a non-negative
        // first-map version is used and the asset is flagged bundled. When both are -1 the asset
        // is left out. Example: first 3, second 5 gives 5, not bundled; first 3, second absent
        // gives 3, bundled; 4 and 4 gives 4 from the second map.
        val manVersionInfo = nativeMap[actionId]
        val womanVersionInfo = iapMap[actionId]
        val assets = ArrayList<DownloadAction>()

        // Attrs and text assets are considered regardless of the type filter below, so a
        // single-type request from findActionFrames still collects them.
        val attrsAsset: DownloadAction = AttrsAsset(actionId, -1)
        val nativeVersion = if (manVersionInfo != null) manVersionInfo.getVersion("attrs") else -1
        val iapVersion = if (womanVersionInfo != null) womanVersionInfo.getVersion("attrs") else -1
        if (iapVersion >= nativeVersion && iapVersion >= 0) {
            attrsAsset.version = iapVersion
            assets.add(attrsAsset)
        } else if (nativeVersion >= 0) {
            attrsAsset.version = nativeVersion
            attrsAsset.isBundled = true
            assets.add(attrsAsset)
        }

        val textAsset: DownloadAction = TextAsset(actionId, -1)
        val nativeTextVer: Int = if (manVersionInfo != null) manVersionInfo.getVersion("text") else -1
        val iapTextVer: Int = if (womanVersionInfo != null) womanVersionInfo.getVersion("text") else -1
        if (iapTextVer >= nativeTextVer && iapTextVer >= 0) {
            textAsset.version = iapTextVer
            assets.add(textAsset)
        } else if (nativeTextVer >= 0) {
            textAsset.version = nativeTextVer
            textAsset.isBundled = true
            assets.add(textAsset)
        }

        // A non-null type restricts media assets to that one type id, while null tries every id in
        // AssetFactory.typeIds. Versions are looked up by the created asset's key.
        for (typeInt in AssetFactory.typeIds) {
            if (type != null && type != typeInt) continue
            val res = AssetFactory.createAsset(typeInt, actionId, -1, isMan, WorkoutStorage.isWhite)
            val nVer: Int = if (manVersionInfo != null) manVersionInfo.getVersion(res.key) else -1
            val iVer: Int = if (womanVersionInfo != null) womanVersionInfo.getVersion(res.key) else -1
            if (iVer >= nVer && iVer >= 0) {
                res.version = iVer
                assets.add(res)
            } else if (nVer >= 0) {
                res.version = nVer
                res.isBundled = true
                assets.add(res)
            }
        }

        // Assets that end up with no usable version are dropped, so the returned Action may hold
        // only attrs, only text, or nothing at all.
        return Action(actionId, assets)
    }

    /**
     * 默认参数直接封装自动收集动作资源列表
     */
    fun collectResourcesDefault(actionId: Int, nativeMap: AbstractMap<Int, ActionDownload>, iapMap: Map<Int, ActionDownload?>): Action {
        // Tries every media type and uses the current WorkoutStorage.isMan.
        return collectResources(actionId, nativeMap, iapMap, null, WorkoutStorage.isMan)
    }

    /**
     * Returns fresh ExerciseVo copies keyed by action id, only for ids present in list. Per-list
     * unit changes below therefore never touch the shared exerciseCache entries. Ids with no
     * entry, or a null entry, in exerciseVoMap are skipped.
     */
    fun copyExerciseVos(list: List<ActionListVo>, exerciseVoMap: HashMap<Int, ExerciseVo>): HashMap<Int, ExerciseVo> {
        val newExerciseVoMap = HashMap<Int, ExerciseVo>()
        for (actionListVo in list) {
            if (exerciseVoMap.containsKey(actionListVo.actionId)) {
                val item = exerciseVoMap[actionListVo.actionId] ?: continue
                val exerciseVo = ExerciseVo()
                exerciseVo.id = item.id
                exerciseVo.name = item.name
                exerciseVo.introduce = item.introduce
                exerciseVo.unit = item.unit
                exerciseVo.type = item.type
                exerciseVo.videoUrl = item.videoUrl
                exerciseVo.alternation = item.alternation
                exerciseVo.extra = item.extra
                exerciseVo.classId = item.classId
                exerciseVo.muscle = item.muscle
                exerciseVo.kaluli = item.kaluli

                // List fields are copied into new ArrayLists, so editing the copy leaves the
                // cached original unchanged.
                if (item.qicai != null) exerciseVo.qicai = ArrayList(item.qicai)
                if (item.mainQicai != null) exerciseVo.mainQicai = ArrayList(item.mainQicai)
                if (item.helpQicai != null) exerciseVo.helpQicai = ArrayList(item.helpQicai)
                if (item.steps != null) {
                    exerciseVo.steps = ArrayList()
                    for (step in item.steps) {
                        val es = ExerciseStepVo(step.type, step.text)
                        exerciseVo.steps.add(es)
                    }
                }
                if (item.related != null) exerciseVo.related = ArrayList(item.related)
                if (item.groupActions != null) exerciseVo.groupActions = ArrayList(item.groupActions)
                if (item.replaceActions != null) exerciseVo.replaceActions = ArrayList(item.replaceActions)
                if (item.assets != null) {
                    exerciseVo.assets = ArrayList()
                    for (a in item.assets) {
                        val ea = ExerciseAssetVo()
                        exerciseVo.assets.add(ea)
                    }
                }
                if (item.extraAssets != null) {
                    exerciseVo.extraAssets = ArrayList()
                    for (a in item.extraAssets) {
                        val ea = ExerciseAssetVo()
                        exerciseVo.extraAssets.add(ea)
                    }
                }
                if (item.customFields != null) {
                    exerciseVo.customFields = CustomFields(item.customFields.json)
                }
                // The list item's unit overrides the exercise's unit. When the item has none, it
                // is filled in from the exercise, so this call also changes the ActionListVo
                // passed in. If an action id appears twice, the later item's copy replaces the
                // earlier one in the result.
                if (actionListVo.unit != null) {
                    exerciseVo.unit = actionListVo.unit
                } else {
                    actionListVo.unit = exerciseVo.unit
                }
                // Exercises with unit "s" always get alternation false, whatever the attrs said.
                if (TextUtils.equals(exerciseVo.unit, "s")) {
                    exerciseVo.alternation = false
                }

                newExerciseVoMap[actionListVo.actionId] = exerciseVo
            }
        }
        return newExerciseVoMap
    }

    /**
     * 语言变化时失效缓存
     */
    fun invalidateOnLocaleChange() {
        val currentLocale = AppUtils.getCurrentLanguage(WorkoutStorage.application)
        // Nothing is cleared while lastLanguage is null or empty (no text loaded yet), or when the
        // language is unchanged. frameCache keeps its entries: frames do not depend on the language.
        if (lastLanguage.isNullOrEmpty() || currentLocale == lastLanguage) return
        exerciseCache.clear()
        resourceMaps.clear()
        workoutCache.clear()
        // lastLanguage is updated later on an IO coroutine, not before this returns. A second call
        // arriving before that update compares against the old language and clears the caches
        // again.
        LaunchHelper(null, Dispatchers.IO).launch {
            lastLanguage = AppUtils.getCurrentLanguage(WorkoutStorage.application)
        }
    }


    /**
     * 获取(收集/创建)动作帧列表和post处理
     */
    fun getActionFrames(action: Action): ActionFrames {
        val actionId = action.id

        // The key is only the action id. A hit therefore returns frames built with whatever
        // isTypeFrame, isMan and isWhite WorkoutStorage held when the entry was first created.
        frameCache[actionId]?.let { return it }

        // Starts with an empty frame list and isFromDownload false. fillActionFrames may replace
        // the paths and set isFromDownload when a downloaded asset matches the frame type.
        val actionFrames = ActionFrames(emptyList())
        actionFrames.type = WorkoutStorage.isTypeFrame
        actionFrames.actionId = actionId
        actionFrames.isMan = WorkoutStorage.isMan
        actionFrames.setWhite(WorkoutStorage.isWhite)
        actionFrames.isFromDownload = false

        fillActionFrames(action, actionFrames)

        frameCache[actionFrames.actionId] = actionFrames
        return actionFrames
    }

    /**
     * 填充ActionFrames帧属性字段
     */
    fun fillActionFrames(action: Action, actionFrames: ActionFrames) {
        val assets = action.resources

        // 优先处理 actionDrawing2d
        val actionDrawing2d = assets.filterIsInstance<Drawing2dAsset>().firstOrNull()
        if (actionDrawing2d != null) {
            AppUtils.loadActionFrames(actionDrawing2d, actionFrames, resourceMaps["2d_img"])
        }

        val actionLottie = assets.filterIsInstance<LottieAsset>().firstOrNull()
        if (actionLottie != null) {
            AppUtils.loadActionFramesFromResource(actionLottie, actionFrames)
        }

        for (action1 in assets) {
            if (action1 is Drawing2dAsset) {
                AppUtils.loadActionFrames(action1, actionFrames, resourceMaps["2d_img"])
            } else if (action1 is LottieAsset) {
                AppUtils.loadActionFramesFromResource(action1, actionFrames)
            } else if (action1 is MediaDownloadItem) {
                val item = action1 as VariantAsset
                val assetsType = action1.kind
                val isAssets = item.isBundled
                val actionId = item.actionId
                val isMan = item.man

                // Bundled items only change the paths when their kind equals the frame type being
                // built; bundled items of other kinds are ignored.
                if (isAssets) {
                    if (actionFrames.type == assetsType) {
                        if (item.isAsset) {
                            val folder = item.storageDirectory()
                            if (actionFrames.isMan) {
                                actionFrames.setManPath("file:///android_asset/$folder")
                            } else {
                                actionFrames.setWomanPath("file:///android_asset/$folder")
                            }
                        } else if (assetsType == 2 || assetsType == 3) {
                            val dir = WorkoutStorage.application
                            val fileId = actionId.toString()
                            val file = if (assetsType == 2 && isMan && WorkoutStorage.manVideoDataDirectory.isNotEmpty()) {
                                File("${WorkoutStorage.manVideoDataDirectory}/${fileId}_video")
                            } else if (assetsType == 2 && !isMan && WorkoutStorage.womanVideoDataDirectory.isNotEmpty()) {
                                File("${WorkoutStorage.womanVideoDataDirectory}/${fileId}_video")
                            } else {
                                val folder = if (assetsType == 2) {
                                    if (isMan) "exercise_video_data" else "exercise_video_data_woman"
                                } else {
                                    if (isMan) "exercise_liveaction_man" else "exercise_liveaction_woman"
                                }
                                File("${File("${dir.filesDir}${File.separator}$folder")}/${fileId}_video")
                            }
                            // A missing or zero-length file leaves the paths unchanged.
                            if (file.exists() && file.length() > 0) {
                                if (actionFrames.isMan) {
                                    actionFrames.setManPath(file.absolutePath)
                                } else {
                                    actionFrames.setWomanPath(file.absolutePath)
                                }
                            }
                        }
                    }
                } else {
                    // Each downloaded item gets its own ActionFrames, stored in
                    // downloadedActionFramesMap under its kind, so every downloaded kind stays
                    // reachable. A later item of the same kind replaces an earlier one.
                    val file = item.file()
                    val insideAF = ActionFrames(emptyList())
                    insideAF.isMan = isMan
                    insideAF.setWhite(item.white)
                    insideAF.actionId = actionId
                    insideAF.type = assetsType
                    insideAF.isFromDownload = true

                    if (isMan) {
                        insideAF.setManPath(file.absolutePath)
                    } else {
                        insideAF.setWomanPath(file.absolutePath)
                    }

                    actionFrames.downloadedActionFramesMap[assetsType] = insideAF
                    // Only the kind matching the frame type is promoted into the outer frames.
                    // Both the man and the woman path are copied from the inner frames.
                    if (actionFrames.type == assetsType) {
                        actionFrames.setManPath(insideAF.manPath)
                        actionFrames.setWomanPath(insideAF.womanPath)
                        actionFrames.isFromDownload = true
                    }
                }
            }
        }
    }

    /**
     * 从 native DB -> IAP DB 查找 ActionFrames
     */
    fun findActionFrames(actionId: Int, frameType: Int = WorkoutStorage.isTypeFrame, isMan: Boolean = WorkoutStorage.isMan): ActionFrames? {
        // Builds frames for one action and one frame type without reading or writing frameCache.
        // The IapManager mappings fill the first map parameter and this action's store download
        // fills the second, so on equal versions the store entry is chosen. A null download counts
        // as absent.
        val actionDownload = ActionDownloadStore.getActionDownload(actionId)
        @Suppress("UNCHECKED_CAST")
        val iapMap = IapManager.loadMappings() as AbstractMap<Int, ActionDownload>

        val action = collectResources(actionId, iapMap, mapOf(actionId to actionDownload), frameType, isMan)
        // Returns null early when no collected asset has a kind equal to frameType.
        val hasResource = action.resources.any { it.kind == frameType }
        if (!hasResource) return null

        val actionFrames = ActionFrames(emptyList())
        actionFrames.type = frameType
        actionFrames.actionId = actionId
        actionFrames.isMan = isMan
        actionFrames.setWhite(WorkoutStorage.isWhite)

        fillActionFrames(action, actionFrames)

        // Also returns null when filling produced neither a frame list nor any path.
        if (actionFrames.mActionFrames.isEmpty() && actionFrames.manPath.isEmpty() && actionFrames.womanPath.isEmpty()) {
            return null
        }
        return actionFrames
    }

    /**
     * Model 层方法，加载动作详情数据；返回 ExerciseVo（合并 attrs + text 配置）
     */
    fun loadExerciseVo(action: Action): ExerciseVo {
        // A cached entry is used only when its name is non-empty. An entry whose text failed to
        // load is rebuilt on every call.
        val actionId = action.id
        val cached = exerciseCache[actionId]
        if (cached != null && !cached.name.isNullOrEmpty()) return cached

        val exerciseVo = ExerciseVo()
        val assets = action.resources

        // 加载 attrs 配置
        val attrsAsset = assets.filterIsInstance<AttrsAsset>().firstOrNull()
        // Bundled attrs JSON is memoised in resourceMaps["attr"] only when that map exists. This
        // object reads that key but never creates the map, so without one the asset is reread on
        // every miss. A missing file is stored as an empty string, which later calls return and
        // log as empty.
        val attrsMap = resourceMaps["attr"]
        if (attrsAsset != null) {
            try {
                val actionId1 = attrsAsset.actionId
                val attrsJson = if (attrsAsset.isBundled) {
                    // 从资源配置文件加载
                    if (attrsMap != null && attrsMap.containsKey(actionId1)) {
                        attrsMap[actionId1]
                    } else {
                        val dir = attrsAsset.storageDirectory()
                        val json = AppUtils.readAssetConfig(WorkoutStorage.application.assets, dir)
                        if (attrsMap != null) {
                            if (json.isNullOrEmpty()) {
                                AppHelpers.logActionError("loadAttrs fromAssets $actionId1 data is empty")
                            }
                            attrsMap[actionId1] = json ?: ""
                        }
                        json
                    }
                } else {
                    // Downloaded attrs come from a path built from the action id and asset
                    // version. AoeUtils.e receives that path, and its result is used as the JSON
                    // text.
                    val file = CommonUtils.actionFile(DownloadAction.getApplication(), "$actionId1/attrs/${attrsAsset.version}", "/data/data")
                    AoeUtils.e(file.absolutePath)
                }

                // 解析 attrs JSON
                if (attrsJson.isNullOrEmpty()) {
                    AppHelpers.logActionError("loadAttrs  $actionId1 attrsJson is empty")
                } else {
                    // id, unit, videoUrl, levelid and alternation are read with get* calls, which
                    // throw when a key is missing. In that case no attrs field is assigned, the
                    // outer catch swallows the error, and text is still loaded below.
                    val jsonObject = JSONObject(attrsJson)
                    val id = jsonObject.getInt("id")
                    val unit = jsonObject.getString("unit")
                    val videoUrl = jsonObject.getString("videoUrl")
                    val levelId = jsonObject.getString("levelid")
                    val muscle = jsonObject.optString("muscle", "")
                    val alternation = jsonObject.getBoolean("alternation")
                    val kaluli = jsonObject.optDouble("kaluli", 0.0)
                    val hasKaluli = jsonObject.has("kaluli")
                    val etype = jsonObject.optInt("etype")
                    val manKaluli = jsonObject.optDouble("mankaluli")
                    val womanKaluli = jsonObject.optDouble("womankaluli")
                    val classId = jsonObject.optInt("classid")

                    exerciseVo.id = id
                    exerciseVo.unit = unit
                    exerciseVo.videoUrl = videoUrl
                    exerciseVo.alternation = alternation
                    exerciseVo.muscle = muscle
                    exerciseVo.classId = classId
                    exerciseVo.normalize()
                    // kaluli falls back to 0.0 when the key is absent.
                    exerciseVo.kaluli = kaluli

                    // 器材信息
                    val qicaiList = ArrayList<String>()
                    // Each list is parsed inside its own try, so a bad array leaves only that list
                    // empty. The list is always assigned, never null, even when the key is
                    // missing. qicai holds strings; the other lists hold optInt values.
                    try {
                        if (jsonObject.has("qicai")) {
                            val qicaiArr = jsonObject.optJSONArray("qicai")
                            if (qicaiArr != null && qicaiArr.length() > 0) {
                                for (i in 0 until qicaiArr.length()) {
                                    qicaiList.add(qicaiArr.optString(i))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.qicai = qicaiList

                    // 主器材信息
                    val mainQicaiList = ArrayList<Int>()
                    try {
                        if (jsonObject.has("mainqicai")) {
                            val mainQicaiArr = jsonObject.optJSONArray("mainqicai")
                            if (mainQicaiArr != null && mainQicaiArr.length() > 0) {
                                for (i in 0 until mainQicaiArr.length()) {
                                    mainQicaiList.add(mainQicaiArr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.mainQicai = mainQicaiList

                    // 辅助器材信息
                    val helpQicaiList = ArrayList<Int>()
                    try {
                        if (jsonObject.has("helpqicai")) {
                            val helpQicaiArr = jsonObject.optJSONArray("helpqicai")
                            if (helpQicaiArr != null && helpQicaiArr.length() > 0) {
                                for (i in 0 until helpQicaiArr.length()) {
                                    helpQicaiList.add(helpQicaiArr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.helpQicai = helpQicaiList
                    
                    // 加载动作组
                    val groupActions = ArrayList<Int>()
                    try {
                        if (jsonObject.has("groupactions")) {
                            val groupActionsArr = jsonObject.optJSONArray("groupactions")
                            if (groupActionsArr != null) {
                                for (i in 0 until groupActionsArr.length()) {
                                    groupActions.add(groupActionsArr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.groupActions = groupActions
                    
                    // 加载替代动作
                    val replaceActions = ArrayList<Int>()
                    try {
                        if (jsonObject.has("replaceaction")) {
                            val replaceActionsArr = jsonObject.optJSONArray("replaceaction")
                            if (replaceActionsArr != null) {
                                for (i in 0 until replaceActionsArr.length()) {
                                    replaceActions.add(replaceActionsArr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.replaceActions = replaceActions
                    
                    // 加载 customFields
                    val customFieldsStr = jsonObject.optString("customfields")
                    // customFields is set only when the key holds a non-empty string; otherwise
                    // the ExerciseVo keeps its default.
                    if (customFieldsStr.isNotEmpty()) {
                        exerciseVo.customFields = CustomFields(customFieldsStr)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 加载 text 配置 (名称/介绍/步骤)
        val textAsset = assets.filterIsInstance<TextAsset>().firstOrNull()
        if (textAsset != null) {
            val application = WorkoutStorage.application
            val textMap = resourceMaps["text"]
            try {
                val currentLocale = AppUtils.getCurrentLanguage(application)
                // Recording the language here is what enables invalidateOnLocaleChange.
                lastLanguage = currentLocale
                val actionId2 = textAsset.actionId
                // Bundled text is read from a per-language file, <asset dir>/<language>. It is
                // memoised in resourceMaps["text"] by action id alone, so a language change must
                // clear resourceMaps before new text can be read.
                val textJson = if (textAsset.isBundled) {
                    if (textMap != null && textMap.containsKey(actionId2)) {
                        textMap[actionId2]
                    } else {
                        val fileName = "${textAsset.storageDirectory()}/$currentLocale"
                        val json = AppUtils.readAssetConfig(WorkoutStorage.application.assets, fileName)
                        if (textMap != null) {
                            if (json.isNullOrEmpty()) AppHelpers.logActionError("loadText fromAssets $actionId2 data is empty")
                            textMap[actionId2] = json ?: ""
                        }
                        json
                    }
                } else {
                    val file = CommonUtils.actionFile(
                        DownloadAction.getApplication(), "$actionId2/text/${textAsset.version}", "/data"
                    )
                    // Downloaded text is the file named after the current language inside the
                    // versioned text folder.
                    AoeUtils.e(File(file, currentLocale).absolutePath)
                }

                if (textJson.isNullOrEmpty()) {
                    AppHelpers.logActionError("loadText  $actionId2 textJson is empty")
                } else {
                    val jsonObject = JSONObject(textJson)
                    // name, introduce and tips are required. A missing key throws to the outer
                    // catch, and any of name or introduce already assigned is kept.
                    val name = jsonObject.getString("name")
                    val introduce = jsonObject.getString("introduce")
                    exerciseVo.name = AppUtils.unescapeText(name)
                    exerciseVo.introduce = AppUtils.unescapeText(introduce)

                    val jsonArray = jsonObject.getJSONArray("tips")
                    val list = ArrayList<ExerciseStepVo>()
                    // The list is assigned even after a failure, so steps parsed before a bad
                    // entry are kept.
                    try {
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val obj = jsonArray.getJSONObject(i)
                            val stepType = obj.getInt("type")
                            val stepText = obj.getString("text")
                            list.add(ExerciseStepVo(stepType, AppUtils.unescapeText(stepText)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    exerciseVo.steps = list
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The id always becomes the action's own id, overriding the attrs id. The result is cached
        // even when empty, and the name check above then ignores it.
        exerciseVo.id = actionId
        exerciseCache[actionId] = exerciseVo
        return exerciseVo
    }

    /**
     * 异步加载指定计划和日期的 WorkoutVo
     *
     * @param id 计划ID
     * @param day 天数索引
     * @return WorkoutVo 对象
     * @throws NullPointerException 当构建的 WorkoutVo 为 null 时抛出
     */
    @JvmStatic
    suspend fun loadWorkoutVo(id: Long, day: Int): WorkoutVo {
        // Resolution runs on the IO dispatcher and never reads workoutCache; getWorkoutVo is the
        // cached lookup.
        val workoutVo = withContext(Dispatchers.IO) { resolveWorkoutVo(day, id) } // 在 IO 线程执行构建
        if (workoutVo != null) return workoutVo

        // A null result, from an empty or missing day list, is reported through errorCallback and
        // then thrown.
        val exception = NullPointerException("workoutVo is null, id = $id, day = $day, locale = ${SupportedLanguages.currentLocale}")
        WorkoutStorage.errorCallback?.invoke(exception)

        throw exception
    }

    /**
     * 构建 WorkoutVo
     *
     * @param day 天数索引
     * @param actionList 动作列表
     * @param planId 计划ID（负数表示自定义计划）
     * @return WorkoutVo 对象
     */
    fun buildWorkoutVo(day: Int, actionList: List<ActionListVo>?, planId: Long): WorkoutVo? {
        // Null or empty lists return null, and nothing is cached.
        if (actionList.isNullOrEmpty()) return null

        // Store downloads keyed by action id; with duplicate ids, associateBy keeps the last one.
        val nativeMap = ActionDownloadStore.getAllActionDownloads()
            .associateBy { it.actionId }

        @Suppress("UNCHECKED_CAST")
        val iapMap = IapManager.loadMappings() as AbstractMap<Int, ActionDownload>

        // 收集所有 action的资源
        val newExerciseVoMap = HashMap<Int, ExerciseVo>()
        val newActionFramesMap = HashMap<Int, ActionFrames>()
        val actionIds = actionList.map { it.actionId }.distinct()

        for (actionId in actionIds) {
            // The IapManager mappings go in as the first map and the store downloads as the
            // second, so the store version is taken when it is equal or newer. Each distinct id is
            // loaded once through the shared exercise and frame caches.
            val action = collectResourcesDefault(actionId, iapMap, nativeMap)
            val exerciseVo = loadExerciseVo(action)

            val actionFrames = getActionFrames(action)

            newExerciseVoMap[actionId] = exerciseVo
            newActionFramesMap[actionId] = actionFrames
        }

        // Copies are made against the full action list, so the list's own units apply to this
        // WorkoutVo only.
        val workoutVo =
            WorkoutVo(planId, actionList, newActionFramesMap, copyExerciseVos(actionList, newExerciseVoMap))

        // 缓存结果
        workoutCache["${planId}_${day}"] = workoutVo
        return workoutVo
    }

    /**
     * 构建并缓存 WorkoutVo（数据获取+构建合并入口）
     *
     * @param day 天数索引
     * @param planId 计划ID（负数表示自定义计划）
     * @return WorkoutVo 对象，null 表示获取失败
     */
    @JvmStatic
    fun resolveWorkoutVo(day: Int, planId: Long): WorkoutVo? {
        // Negative ids are custom plans, whose single action list is used for every day. A missing
        // plan yields an empty list, which buildWorkoutVo turns into null.
        val dayVoList = if (planId < 0) {
            val myTrainingPlan: MyTrainingPlan? = TrainingPlanStore.getPlan(planId)
            myTrainingPlan?.actions ?: ArrayList()
        } else {
            // For built-in plans an edited day list takes priority. The plan's default day is
            // loaded only when that list is null or empty.
            var dayList: List<ActionListVo>? = EditedWorkoutPlanSp(planId, day).a()
            if (dayList.isNullOrEmpty()) {
                val dayVoList = ActionManager.loadDays(WorkoutStorage.application, planId)
                // Out-of-range days give null. Example: with 7 loaded days, day 7 fails the size
                // check.
                if (dayVoList.size > day && day >= 0) {
                    val dayVo = dayVoList[day]
                    dayList = dayVo.dayList
                } else {
                    dayList = null
                }
            }
            dayList
        }
        return buildWorkoutVo(day, dayVoList, planId)
    }

    /**
     * 获取所有动作的 WorkoutVo
     *
     * @return WorkoutVo 对象
     */
    fun buildAllWorkoutVo(): WorkoutVo {
        // Covers every action id known to either source, with duplicates removed before loading.
        val nativeMap = ActionDownloadStore.getAllActionDownloads().associateBy { it.actionId }
        @Suppress("UNCHECKED_CAST")
        val iapMap = IapManager.loadMappings() as AbstractMap<Int, ActionDownload>

        // 收集所有 action的资源
        val actionIds = ArrayList<Int>()
        actionIds.addAll(iapMap.keys)
        actionIds.addAll(nativeMap.keys)

        val newExerciseVoMap = HashMap<Int, ExerciseVo>()
        val newActionFramesMap = HashMap<Int, ActionFrames>()

        for (actionId in actionIds.distinct()) {
            val action = collectResourcesDefault(actionId, iapMap, nativeMap)
            val exerciseVo = loadExerciseVo(action)
            val actionFrames = getActionFrames(action)

            newExerciseVoMap[actionId] = exerciseVo
            newActionFramesMap[actionId] = actionFrames
        }

        // 基于 ExerciseVo 映射生成 actionList
        val actionList = newExerciseVoMap.values.distinct().map {
            // Items follow the HashMap's unspecified iteration order, not id order. Each item gets
            // time 10 and rest 10, except that time becomes 30 when the unit is "s".
            ActionListVo().apply {
                actionId = it.id
                time = 10  // 默认
                rest = 10  // 默认
                if (it.unit == "s") {
                    this.time = 30
                }
                this.unit = it.unit
            }
        }

        // Wrapped under the fixed plan id 100000L and never stored in workoutCache.
        return WorkoutVo(100000L, actionList, newActionFramesMap, copyExerciseVos(actionList, newExerciseVoMap))
    }

    /**
     * 从缓存获取或构建 WorkoutVo
     *
     * @param day 天数索引
     * @param id 计划ID
     * @return WorkoutVo 对象
     */
    fun getWorkoutVo(day: Int, id: Long): WorkoutVo {
        // A cache miss is resolved on the calling thread. If resolution returns null, !! throws
        // NullPointerException without invoking errorCallback.
        return workoutCache["${id}_${day}"] ?: resolveWorkoutVo(day, id)!!
    }
}
