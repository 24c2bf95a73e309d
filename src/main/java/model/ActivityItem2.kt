package model

/** An activity as the select list shows it: the same class as the editing screens' [sq.ActivityItem]. */
typealias ActivityItem2 = sq.ActivityItem
