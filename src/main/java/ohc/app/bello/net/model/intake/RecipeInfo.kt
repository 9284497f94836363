/*
 * Holds one recipe's nullable id, text, image and nutrition values, plus defaulted favorite,
 * section and language fields.
 */
package ohc.app.bello.net.model.intake

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these constructor properties.
 */
@Parcelize
data class RecipeInfo(
    var rec_id: Int?,
    var rec_name: String?,
    var rec_desc: String?,
    var rec_image: String?,
    var rec_calories:Float?,
    var rec_carb:Float?,
    var rec_protein:Float?,
    var rec_fat:Float?,
    var amount:Int?,
    var is_favorite:Boolean=true,
    var sectionType:Int=0,
    var intake_lang:String=""): Parcelable {}
