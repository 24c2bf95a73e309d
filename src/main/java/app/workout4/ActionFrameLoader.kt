package app.workout4

import androidx.lifecycle.data.vo.ActionFrame
import androidx.lifecycle.data.vo.ActionFrames
import app.asset.Drawing2dAsset
import app.asset.LottieAsset
import app.util2.AppUtils
import workout.storage.WorkoutStorage

/**
 * Fills [actionFrames] with the pictures of a 2D action: their names come from the frame list kept
 * for the action in [frameLists] (the "2d_img" resources), else from the asset's bundled config
 * file, one name a line or separated by commas; the pictures sit in the asset's folder.
 */
fun AppUtils.loadActionFrames(asset: Drawing2dAsset, actionFrames: ActionFrames, frameLists: Map<Int, String>?) {
    val folder = asset.storageDirectory()
    val text = frameLists?.get(asset.actionId)
        ?: readAssetConfig(WorkoutStorage.app.assets, asset.path)
        ?: return
    val names = text.split('\n', ',').map { it.trim() }.filter { it.isNotEmpty() }
    if (names.isEmpty()) return
    val base = "file:///android_asset/$folder"
    if (actionFrames.isMan) actionFrames.setManPath(base) else actionFrames.setWomanPath(base)
    actionFrames.mActionFrames.clear()
    names.forEach { actionFrames.mActionFrames.add(ActionFrame("$base/$it")) }
}

/** Points [actionFrames] at the bundled Lottie animation of an action (its asset folder). */
fun AppUtils.loadActionFramesFromResource(asset: LottieAsset, actionFrames: ActionFrames) {
    val path = "file:///android_asset/" + asset.storageDirectory()
    if (actionFrames.isMan) actionFrames.setManPath(path) else actionFrames.setWomanPath(path)
}
