/*
 * Carries one mutable integer image value for a recipe preview.
 */
package ohc.app.bello.net.model.intake

data class PreviewRecipeInfo(
    var rec_image: Int
)
