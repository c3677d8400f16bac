/*
 * Holds the backend's task data: a remaining-time count and an optional list of tasks with
 * completion and hidden flags.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * The task list; the mine tab hides its task red-pack icon when remainTimeStamp is 0.
 */
class TaskResponse {
    var remainTimeStamp: Long = 0L
    /**
     * Null when the list is absent, which is not the same as an empty list.
     */
    var tasks: List<Task>? = null

    class Task {
        var task_name: String = ""
        /**
         * "video" for the video task.
         */
        var type: String? = null
        var isCompleted: Boolean = false
        /**
         * 0 for a daily task.
         */
        var is_new_user: Int = 0
        var isHidden: Boolean = false
    }
}
