/*
 * Binds each recipe ingredient to one row that shows only its description. The list is read
 * directly by index, so the rows always mirror ingredientsList one to one.
 */
package ohc.app.bello.kotlin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ohc.app.bello.databinding.ItemIngredientsBinding
import ohc.app.bello.net.model.intake.IngredientsData

class AdpIngredientsListK(val ingredientsList : List<IngredientsData>) : RecyclerView.Adapter<AdpIngredientsListK.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // pos is always below getItemCount, so the lookup stays in range.
        holder.bind(ingredientsList[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIngredientsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return ingredientsList.size
    }

    class ViewHolder(val binding : ItemIngredientsBinding) : RecyclerView.ViewHolder(binding.root)  {

        fun bind(ingredientsData: IngredientsData) {

            // Only the description is bound; any other fields of IngredientsData are not
            // displayed.
            binding.text.text = ingredientsData.ingredient_description
        }
    }
}
