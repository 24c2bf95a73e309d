package alvinia.weightloss.loseweight.loseweightapp.guide

import android.app.Application
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.SavedStateHandle
import abtest.ABTestHelper
import app.bmi.ui.GuideFlag
import app.bmi.ui.ScreenState
import app.datastore.GuideStore
import app.helper.AppUtils
import app.iap.ConfigReader
import app.base.BaseViewModel

class GuideViewModel(
  application: Application,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<ScreenState, UiState>(application, savedStateHandle) {

  val isSettingEnabled: Boolean

  init {
    val start =
      savedStateHandle.get<Int>(t_2.n("", "")) ?: 0
    updateState { it.copy(columns = start) }

    appContext()
    t_2.n("", "")

    val managerFlag = ConfigReader.readString(
      t_2.n(
        "",
        ""
      ), t_2.n("", "")
    )
    isSettingEnabled =
      managerFlag == t_2.n("", "")
  }

  fun handleEvent(event: UiState) {
    t_2.n("", "")
    val oldGoal = stateFlow.value
        if (event is UiState.PageEvent) {
            val nowColumns = event.page
            updateState { it.copy(columns = nowColumns) }
            if (!event.animated) return
            when (event.total) {
                0 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                1 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                2 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n("", ""),
                        t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                3 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                4 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                5 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }

                6 -> {
                    t_2.j(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                    t_2.h(
                        appContext(),
                        t_2.n(
                            "",
                            ""
                        ), t_2.n("", "") + AppUtils.labelForFlag(
                            ABTestHelper.isAbTestEnabled(
                                k1_2.t()
                            )
                        )
                    )
                }
            }
        } else if (event is UiState.SelectEvent) {
            val newDays = event.step
            val targetDays = oldGoal.margins.level
            updateState { it.copy(margins = it.margins.copy(level = newDays, count = targetDays)) }
        } else if (event is UiState.EntryEvent){
          val oldDays = oldGoal.style.progress
          val newWater = event.count
          updateState { it.copy(style = it.style.copy(progress = newWater,max = oldDays))  }
        } else if (event is UiState.BoolEvent){
          val oldDays=oldGoal.style.progress
          val newGoal = event.enabled
          updateState { it.copy(style=it.style.copy(progress = it.style.progress,max=oldDays,finished = newGoal) )
          }
        } else if (event is UiState.StartDateEvent){
          val oldGoal = oldGoal.border.left
          val newGoal = event.error
          updateState { it.copy(border = it.border.copy(left = newGoal,right=oldGoal)) }
        }else if (event is UiState.EndDateEvent){
          val oldGoal = oldGoal.border.left
          val newGoal = event.visible
          updateState { it.copy(border = it.border.copy(right = oldGoal,flag=newGoal)) }
        } else if (event is UiState.DialEvent){
          val mode =k1_2.D()
          val type = oldGoal.scroll.copy(steps = event.index)
          val setting = oldGoal.loadState.copy(mode = mode)
          val volume = oldGoal.footer.copy(source = type, settings = setting)
          updateState { it.copy(scroll = type, loadState = setting, footer = volume) }
        } else  if (event is UiState.DialValueEvent){
          val type = oldGoal.scroll.copy(height=event.progress, enabled=true)
          val setting = oldGoal.loadState.copy(source = type)
          val volume = oldGoal.footer.copy(source = type, settings = setting)
          updateState { it.copy(scroll = type, loadState = setting, footer = volume) }
        } else if (event is UiState.SpeedEvent ){
          val setting = oldGoal.loadState.copy(mode = event.code)
          val type = oldGoal.scroll.copy(steps = k1_2.u())
          val volume = oldGoal.footer.copy(source = type, settings = setting)
          updateState { it.copy(scroll = type, loadState = setting, footer = volume) }
        } else if (event is UiState.ChartEvent ) {
          val setting = oldGoal.loadState.copy(volume = event.weight, muted = true)
          val volume = oldGoal.footer.copy(settings = setting)
          updateState { it.copy(loadState = setting, footer = volume) }
        } else if (event is UiState.DurationEvent ){
          updateState { it.copy(footer=it.footer.copy(autoPlay = true,mode =event.position)) }
        }  else if(event is UiState.FlagEvent){
          GuideStore.isGuideDone = event.selected
          updateState { it.copy(labels = GuideFlag(enabled=event.selected)) }
        } else if (event is UiState.GoalEvent){
          val oldGoal = event.loading
          updateState { it.copy(enabled = oldGoal) }
        }

    }

  override fun createInitialState(): ScreenState = stateOf(ScreenState())
}
