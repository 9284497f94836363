/*
 * Wraps one Int, previewDrawable, in a data class with value-based equality.
 */
package ohc.app.bello.net.model.exercise

data class PreviewWorkoutVideoData(
    val previewDrawable : Int
)
