package settings.actions

import androidx.fragment.app.Fragment
import settings.widgets.SectionGroup

/** Marks a settings section with the screen that shows it and the section's action id. */
class ItemAction(val fragment: Fragment, val actionId: Int) : SectionGroup.Marker
