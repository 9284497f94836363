/*
 * Holds workout search filters, each starting at "ALL". Callers edit the underscore-prefixed
 * mutable lists, and the public getters return them as new arrays on each read.
 */
package ohc.app.bello.net.model.exercise

class WorkoutSearchFilterRequest {
    var _exercise_duration = arrayListOf("ALL")
    var _exercise_level = arrayListOf("ALL")
    var _exercise_part = arrayListOf("ALL")
    var _exercise_tool = arrayListOf("ALL")
    var exercise_gender = "ALL"
    var exercise_type = "ALL"
    val exercise_duration get() = _exercise_duration.toTypedArray()
    val exercise_level get() = _exercise_level.toTypedArray()
    val exercise_part get() = _exercise_part.toTypedArray()
    val exercise_tool get() = _exercise_tool.toTypedArray()

    /**
     * Each list is joined with ", " before comparing, so ["ALL"] matches, but ["ALL", "X"] gives
     * "ALL, X" and an empty list gives "", and neither matches.
     */
    fun isDefault(): Boolean {
        return listOf(
            _exercise_duration.joinToString(),
            _exercise_level.joinToString(),
            _exercise_part.joinToString(),
            _exercise_tool.joinToString(),
            exercise_gender,
            exercise_type
        ).all { it == "ALL" }
    }

}
