/*
 * Describes one workout video. @Parcelize generates the Parcelable code, and the two optional
 * fields default to null.
 */
package ohc.app.bello.net.model.exercise

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutVideoData(
    var video_no : Long,
    var id : String,
    var title : String,
    var thumbnail_url : String,
    var exer_duration : Int? = null,
    var is_favorite : Boolean? = null,
    var sectionType: Int = 0
): Parcelable
