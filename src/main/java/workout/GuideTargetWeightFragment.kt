package workout

/** The user's answer on the workout's feedback prompt ([FeedbackType]) under the name its callers give it. */
typealias GuideTargetWeightFragment = FeedbackType
