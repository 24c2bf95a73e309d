/*
 * Builds a Compose debug screen: a full-screen card with a title over a white rounded panel of
 * switch rows and tappable items. Most switches keep their own Compose state, seeded from
 * UserPrefs or DebugActions, and write every change back, so stored values show on entry. Each
 * plain item either navigates through the passed NavHostController or calls into DebugActions.
 * Suspending work runs in a scope tied to the screen's composition, so it is cancelled when the
 * screen leaves.
 */
package app.debug

import androidx.activity.t_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * One tappable list row: a title, an optional dimmer subtitle, and a divider underneath.
 */
@Composable
fun SettingsItem(title: String, subtitle: String = "", onClick: () -> Unit) {
	Column {
		// clickable comes before padding, so the whole padded area of at least 60dp is the tap
		// target, not just the text.
		Column(
			modifier = Modifier.fillMaxWidth().heightIn(min = 60.dp).clickable(onClick = onClick).padding(15.dp),
			verticalArrangement = Arrangement.Center
		) {
			Text(title, style = AppTextStyles.itemTitle.copy(fontSize = 18.sp))

			// The subtitle is drawn only when non-empty, so a title-only row stays centred in its
			// 60dp minimum height.
			if (subtitle.isNotEmpty()) {
				Text(
					subtitle,
					modifier = Modifier.padding(top = 5.dp),
					color = AppColors.textPrimary.copy(alpha = 0.7f),
					style = AppTextStyles.itemSubtitle.copy(fontSize = 14.sp)
				)
			}
		}

		// Inset 15dp on each side to line up with the row's text padding.
		Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp))
	}
}

@Composable
fun DebugMainScreen(navigator: NavHostController) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()

	// remember keeps the same MutableStateFlow across recompositions, and the wrapping state is
	// never reassigned, so only values emitted into the flow cause recomposition. It holds false
	// until the effect below loads the stored flag.
	val stateFlow = remember { mutableStateOf(MutableStateFlow(FlagState(false))) }.value
	val uiState = stateFlow.collectAsState().value

	// Runs when the screen enters composition and again only if its key value changes. It copies
	// UserPrefs.stateFlag into the flow so the matching switch shows the stored value.
	LaunchedEffect(t_2.n("", "")) {
		stateFlow.emit(FlagState(UserPrefs.stateFlag))
	}

	DebugCard(title = t_2.n("", "")) {
		// Starts false and is filled asynchronously by the effect below, so the switch shows off
		// until loading finishes.
		var collectItems by remember { mutableStateOf(false) }

		// Local state is set first so the switch moves at once, then the value is saved in a
		// coroutine.
		DebugSwitchRow(title = t_2.n("", ""), checked = collectItems, onCheckedChange = { checked ->
			collectItems = checked
			scope.launch { DebugActions.saveCollectItems(context, checked) }
		})

		LaunchedEffect(Unit) {
			collectItems = DebugActions.loadCollectItems(context)
		}

		SettingsItem(
			title = t_2.n("", ""),
			subtitle = "",
			onClick = navigator::Home,
		)

		// Seeded from UserPrefs only on first composition, and each toggle updates both the local
		// state and the preference, so changes made to the preference elsewhere are not shown
		// here. optionFlag, switchFlag and extraFlag follow the same pattern.
		var toggleFlag by remember { mutableStateOf(UserPrefs.toggleFlag) }
		DebugSwitchRow(title = t_2.n("", ""), checked = toggleFlag, onCheckedChange = { checked ->
			toggleFlag = checked
			UserPrefs.toggleFlag = checked
		})

		var optionFlag by remember { mutableStateOf(UserPrefs.optionFlag) }
		DebugSwitchRow(title = t_2.n("", ""), checked = optionFlag, onCheckedChange = { checked ->
			optionFlag = checked
			UserPrefs.optionFlag = checked
		})

		var switchFlag by remember { mutableStateOf(UserPrefs.switchFlag) }
		DebugSwitchRow(title = t_2.n("", ""), checked = switchFlag, onCheckedChange = { checked ->
			switchFlag = checked
			UserPrefs.switchFlag = checked
		})

		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.showDialog(context) })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openGuide() })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openPlan() })
		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.showReminder(context) })

		// This switch has no local state. A tap only calls setObservedFlag, and the switch flips
		// when the flow emits the new value, showing false until the first emission.
		val observedFlag by UserPrefs.observedFlag.collectAsState(initial = false)
		DebugSwitchRow(title = t_2.n("", ""), checked = observedFlag, onCheckedChange = { checked ->
			scope.launch { UserPrefs.setObservedFlag(checked) }
		})

		var extraFlag by remember { mutableStateOf(UserPrefs.extraFlag) }
		DebugSwitchRow(title = t_2.n("", ""), checked = extraFlag, onCheckedChange = { checked ->
			extraFlag = checked
			UserPrefs.extraFlag = checked
		})

		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.showRating(context) })

		// Writes the preference synchronously, then emits into stateFlow, and the switch redraws
		// when collectAsState sees the new FlagState.
		DebugSwitchRow(title = t_2.n("", "XLbnssy4"), checked = uiState.value, onCheckedChange = { checked ->
			UserPrefs.stateFlag = checked
			scope.launch { stateFlow.emit(FlagState(checked)) }
		})

		// The reset is cancelled if the screen leaves composition before it finishes.
		SettingsItem(title = t_2.n("", ""), onClick = { scope.launch { DebugActions.resetProgress() } })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openResult() })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openSettings() })

		val itemContext = LocalContext.current
		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.openWorkout(itemContext) })
		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.openReport(itemContext) })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openHistory() })
		SettingsItem(title = t_2.n("", ""), onClick = { navigator.openReminder() })
		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.openStore(itemContext) })
		SettingsItem(title = t_2.n("", ""), onClick = { DebugActions.resetTips() })
	}
}

@Composable
fun DebugCard(title: String, expanded: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
	var container = Modifier.background(colorResource(R.color.bg_color_ececee)).fillMaxSize()

	Column(modifier = container) {
		// The inner column takes all height left below the title through weight(1f). clip comes
		// before background so the white fill gets rounded top corners.
		DebugSectionTitle(title = title)

		// expanded keeps the content clear of the navigation bar
		Column(
			modifier = Modifier
				.weight(1f)
				.then(if (expanded) Modifier.windowInsetsPadding(WindowInsets.navigationBars) else Modifier)
				.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
				.background(Color.White)
		) {
			content()
		}
	}
}

@Composable
fun DebugSectionTitle(title: String) {
	// statusBarsPadding keeps the title below the status bar, matching the navigation-bar inset
	// DebugCard can add at the bottom.
	Row(modifier = Modifier.statusBarsPadding().fillMaxWidth()) {
		Text(
			title,
			modifier = Modifier.padding(start = 15.dp, top = 5.dp, bottom = 15.dp),
			style = AppTextStyles.sectionTitle.copy(fontSize = 20.sp)
		)
	}
}

@Composable
fun DebugSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
	Column {
		Row(
			modifier = Modifier.fillMaxWidth().heightIn(min = 60.dp).padding(start = 15.dp, end = 6.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// weight(1f) lets the title fill the row so the switch sits at its end.
			Text(title, modifier = Modifier.weight(1f), style = AppTextStyles.itemTitle.copy(fontSize = 18.sp))

			// The switch is controlled: it shows only what checked says, so if the caller doesn't
			// update its state, the switch stays as it was.
			Switch(checked = checked, onCheckedChange = onCheckedChange)
		}

		Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp))
	}
}
