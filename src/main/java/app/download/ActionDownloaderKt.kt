/*
 * Downloads action resource files and reports whether every needed file arrived. Callers either
 * pass action ids to downloadActions, which loads each action's resources and flattens them into
 * one batch for downloadBatch, or pass one loaded action to downloadActionWithProgress. Both paths
 * run downloadIfNeeded on each resource in parallel and count the results under a Mutex.
 * downloadIfNeeded compares local, server and requested versions, and only then builds a task for
 * startTask. startTask bridges the callback-based download engine into a suspending call through
 * TaskListener and one shared listener manager.
 */
package app.download

import androidx.core.content.db.ActionDownload
import androidx.core.content.db.ActionJson
import app.asset.Action as ActionResource
import app.asset.DownloadAction
import app.asset.AssetFactory
import app.config.NewData
import com.liulishuo.okdownload.OkDownload as DownloadEngine
import com.liulishuo.okdownload.DownloadTask as FileDownloadTask
import com.liulishuo.okdownload.StatusUtil as TaskStatus
import app.loader.ActionLoader
import app.action.ActionResource as ActionDownloadMapping
import com.liulishuo.okdownload.UnifiedListenerManager as ZipTaskManager
import app.result.DownloadResult
import app.tts.TtsUtils
import app.util2.AppUtils
import action.ActionDownloadStore
import action.ActionMappingStore
import com.google.android.decode.AoeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Action jsons keyed by action id; getActionUrl reads it and treats a missing entry as version 1.
 */
val actionCache = ConcurrentHashMap<Int, ActionJson>()
/**
 * One listener manager, created on first use, that every startTask call attaches its listener to
 * and locks on.
 */
val managerLazy = lazy { ZipTaskManager() }
val dispatcher = Mutex()

/**
 * Builds the asset url with a version of at least 1. A cached version of 0 becomes 1 and 4 stays
 * 4. With no cache entry, the version is 1.
 */
fun getActionUrl(actionId: Int): String {
    val useVideo = NewData.isVideoAction
    val json = actionCache[actionId]
    
    val fileVersion = if (json != null) {
        val jsonName = ActionJson.getJsonName(3)
        val ver = json.getVersion(jsonName, useVideo, true)
        if (ver <= 1) {
            1
        } else ver
    } else {
        1
    }

    return AssetFactory.createAsset(3, actionId, fileVersion, useVideo, true).url
}

/**
 * Downloads deduplicated resources with up to 100 running at once. The result is successful only
 * when every one succeeds. An empty list succeeds because 0 >= 0.
 */
suspend fun downloadBatch(
    actions: ArrayList<DownloadAction>,
    progressCallback: (suspend (Int, Boolean) -> Unit)?,
    cancelCheck: ((Int) -> Unit)?
): DownloadResult {
    // Duplicates are detected by toString, so two resources count as the same only if their string
    // forms match.
    val uniqueActions = actions.distinctBy { it.toString() }.toMutableList()
    val total = uniqueActions.size
    TtsUtils.logInfo("开始下载动作集合，count = $total")
    AppUtils.logEvent("batch_download_begin", "count = $total")
    
    var progressCount = 0
    val mutex = Mutex()
    var finished = 0
    
    // 并发处理所有下载
    val results = uniqueActions.asFlow()
        .flatMapMerge(concurrency = 100) { action -> 
            flow { emit(downloadIfNeeded(action)) }
        }
        .onEach { result ->
            // 串行更新进度计数
            mutex.withLock {
                // The Mutex keeps the counter and callbacks serial. With 3 of 8 successes,
                // cancelCheck gets 3 * 100 / 8 = 37.
                if (result.isSuccess) {
                    finished++
                    cancelCheck?.invoke(finished * 100 / total)
                }
                // This is called after every result, failed ones included, with the running
                // success count and that result's flag.
                progressCallback?.invoke(finished, result.isSuccess)
            }
        }
        .toList()
        
    // Successes are recounted from the collected list rather than taken from the counter updated
    // in onEach.
    results.forEach { result ->
        if (result.isSuccess) {
            progressCount++
        }
    }
    
    return if (progressCount >= total) {
        AppUtils.logEvent("batch_download_success", "count = $total")
        DownloadResult(isSuccess = true)
    } else {
        val error = "有${total - progressCount}个子任务下载失败"
        AppUtils.logEvent("batch_download_error", error)
        DownloadResult(
            isSuccess = false,
            exception = RuntimeException(error)
        )
    }
}

/**
 * Downloads one action's resources on the IO dispatcher and reports a percentage only when a file
 * succeeds. An action with no resources succeeds without dividing by zero, because no result is
 * ever emitted.
 */
suspend fun downloadActionWithProgress(
    actionResource: ActionResource,
    progressCallback: ((Int) -> Unit)?
): DownloadResult {
    val total = actionResource.resources.size
    var finished = 0
    val mutex = Mutex()
    
    // 并发处理所有下载
    val results = actionResource.resources.asFlow()
        .flatMapMerge { action ->
            flow { emit(downloadIfNeeded(action)) }
                .flowOn(Dispatchers.IO)
        }
        .onEach { result ->
            // 串行更新进度计数
            mutex.withLock {
                if (result.isSuccess) {
                    finished++
                    progressCallback?.invoke(finished * 100 / total)
                    TtsUtils.logInfo("flow progress: $finished")
                }
            }
        }
        .toList()
        
    val progressCount = results.sumBy { if (it.isSuccess) 1 else 0 }
    
    return if (progressCount >= total) {
        DownloadResult(isSuccess = true)
    } else {
        DownloadResult(
            isSuccess = false,
            exception = RuntimeException("action[${actionResource.id}]下载失败，")
        )
    }
}

/**
 * Loads the action with no local mapping and without decoding, then downloads it without progress
 * reporting.
 */
suspend fun downloadActionItem(
    actionId: Int,
    mappingIds: List<Int>
): DownloadResult {
    val actionResource = ActionLoader.loadActionData(
        actionId = actionId,
        localMapping = null,
        mappingId = mappingIds,
        useVideo = NewData.isVideoAction,
        existsCache = NewData.existsCache,
        decode = false
    )
    return downloadActionWithProgress(
        actionResource,
        null
    )
}

suspend fun downloadActions(
    actions: List<Int>,
    mappingIds: List<Int> = listOf(NewData.defaultMappingId),
    useVideo: Boolean = NewData.isVideoAction,
    finishApp: Boolean = false,
    showProgress: Boolean = false,
    progressCallback: (suspend (Int, Boolean) -> Unit)? = null,
    cancelCheck: ((Int) -> Unit)? = null
): DownloadResult {
    // An empty id list returns success right away, before any mapping is read.
    if (actions.isEmpty()) {
        TtsUtils.logWarning("下载列表为空")
        return DownloadResult(isSuccess = true)
    }

    val actionResources = withContext(Dispatchers.IO) {
        // With finishApp set, the mapping is refreshed before it is read.
        if (finishApp) {
            withContext(Dispatchers.IO) { MappingDownloadCoroutine()() }
        }
        var allMaps = ActionMappingStore.getAllActionJsons().associateBy { it.actionId }
        // 映射为空时刷新后重试一次
        if (allMaps.isEmpty()) {
            withContext(Dispatchers.IO) { MappingDownloadCoroutine()() }
            allMaps = ActionMappingStore.getAllActionJsons().associateBy { it.actionId }
            if (allMaps.isEmpty()) {
                return@withContext null
            }
        }
        // Duplicate ids are dropped, and showProgress is passed on as the decode flag.
        actions.distinct().map { actionId ->
            ActionLoader.loadActionData(
                actionId = actionId,
                localMapping = allMaps,
                mappingId = mappingIds,
                useVideo = useVideo,
                existsCache = NewData.existsCache,
                decode = showProgress
            )
        }
    }

    if (actionResources == null) {
        TtsUtils.logError("获取mapping失败，无法下载", null)
        return DownloadResult(
            isSuccess = false,
            exception = RuntimeException("获取mapping失败，无法下载")
        )
    }

    // All actions' resources are flattened into one batch, so progress and failures are counted
    // per file rather than per action.
    val childTasks = actionResources.flatMap { it.resources }

    return downloadBatch(ArrayList(childTasks), progressCallback, cancelCheck)
}

// 下载判断逻辑
internal suspend fun downloadIfNeeded(resource: DownloadAction): DownloadResult {
    val cover = resource.url
    val mBackup = resource.file
    
    // The mapping file is read only while the shared cache is empty. A null or empty read returns
    // an empty map without filling the cache, so the next call tries again.
    val actionDownloadMap: Map<Int, ActionDownload> = if (ActionDownloadMapping.actionCache.isEmpty()) {
        // The path is mappingFileName alone when assetDir is empty; otherwise assetDir is joined
        // in front of it.
        val path = if (NewData.assetDir.length > 0) {
            NewData.assetDir + File.separator + NewData.mappingFileName
        } else {
            NewData.mappingFileName
        }
        // assetMode 1 reads the file through readAssetConfig; any other mode goes through
        // AoeUtils.d.
        val result = if (NewData.assetMode == 1) {
            AppUtils.readAssetConfig(NewData.getApplication().assets, path)
        } else {
            AoeUtils.d(NewData.getApplication().assets, path)
        }
        if (result.isNullOrEmpty()) {
            HashMap()
        } else {
            ActionDownloadMapping.convertMappingToActionDownloadList(result)
                .associateBy { it.actionId }
                .also { ActionDownloadMapping.actionCache.run { clear(); putAll(it) } }
        }
    } else {
        ActionDownloadMapping.actionCache
    }
    val latestVersion = actionDownloadMap[resource.actionId]

    // A negative requested version never downloads. Without a local record, a server version at
    // least as high as the requested one replaces it, and the file downloads only if it is not on
    // disk; a lower or missing server version forces a download. With a local record, the file
    // downloads when its version is older. For example, local 2 with requested 3 downloads.
    val needDownload = resource.version >= 0 && ActionDownloadStore.getActionDownload(resource.actionId).let {
        val localVersion = if (it == null) -1 else it.getVersion(resource.key)
        val serverVersion = latestVersion?.getVersion(resource.key) ?: -1
        if (localVersion < 0) {
            if (serverVersion >= resource.version) {
                resource.version = serverVersion
                !resource.isDownloaded()
            } else true
        } else localVersion < resource.version
    }
    
    return if (needDownload) {
        // The target file must have a parent directory, or the !! throws. The task gets priority
        // 100.
        FileDownloadTask.Builder(cover, mBackup.parent!!, mBackup.name).apply { setPriority(100) }.build()
            .let {
            startTask(it, resource = resource)
        }
    } else  {
        TtsUtils.logInfo("${resource.actionId} [${resource.key}] no need to download or update")
        // The successful result carries a task with an empty url that only records the target
        // directory and file name.
        DownloadResult(isSuccess = true, task = FileDownloadTask.Builder("", mBackup.parent!!, mBackup.name).build())
    }
}

/**
 * Suspends until the task ends. It returns a failure before queueing anything if the network is
 * down, and returns success at once for a task that is already completed and may be passed.
 */
suspend fun startTask(
    task: FileDownloadTask,
    useContext: Boolean = true,
    resource: DownloadAction? = null,
    progressCallback: ((Int) -> Unit)? = null
): DownloadResult {
    // 先检查网络是否可用
    if (!AppUtils.isNetworkAvailable(NewData.getApplication())) {
        TtsUtils.logWarning("task can't start: network is unavailable ," +
                "${resource?.actionId ?: ""} ${resource?.key ?: task.filenameHolder.get()}")
        return DownloadResult(
            isSuccess = false,
            task = task,
            exception = Exception("network is unavailable")
        )
    }
    
    // 检查任务是否已完成
    return suspendCancellableCoroutine { continuation ->
        if (task.isPassIfAlreadyCompleted && TaskStatus.isCompleted(task)) {
            TtsUtils.logWarning("task has already completed ," +
                    "${resource?.actionId ?: ""} ${resource?.key ?: task.filenameHolder.get()}")
            
            // With unzipping enabled and a resource given, the resume runs in a new IO coroutine
            // instead of inside this block.
            if (useContext && resource != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    continuation.resume(DownloadResult(isSuccess = true, task = task))
                }
            } else {
                continuation.resume(DownloadResult(isSuccess = true, task = task))
            }
            return@suspendCancellableCoroutine
        }
        
        // 创建任务监听器
        val listener = TaskListener(
            initialTask = task,
            item = resource,
            onProgress = progressCallback,
            unzipAfterDownload = useContext,
            continuation = continuation
        )
        
        // 添加到下载队列
        val manager = managerLazy.value
        // Attaching and checking under the manager's lock means a second request for the same task
        // only adds its listener and does not enqueue the task again.
        synchronized(manager) {
            manager.attachListener(task, listener)
            if (DownloadEngine.with().downloadDispatcher().findSameTask(task) == null) {
                task.enqueue(manager.hostListener)
            }
        }
        
        // The listener already holds the continuation, so the coroutine resumes through it and not
        // here.
        TtsUtils.logInfo("开始下载 ${task.url}")
        resource?.let { AppUtils.logEvent("single_download_begin", task.url) }
    }
}
