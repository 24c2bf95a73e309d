package workout.storage

/**
 * Name of the action mapping file inside [WorkoutStorage.actionMappingDir]. It stands beside
 * WorkoutStorage because that file is already built; it belongs in WorkoutStorage itself.
 */
val WorkoutStorage.mappingFileName: String
    get() = "action_mapping.json"
