package viewmodel

/**
 * What the guide's back dialog offers to share.
 */
class ShareItem
