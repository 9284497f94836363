/*
 * Binds each recipe direction to one row showing its step number and description text. The adapter
 * reads directionList directly, so the row count always equals the list size.
 */
package ohc.app.bello.kotlin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ohc.app.bello.databinding.ItemDirectionBinding
import ohc.app.bello.net.model.intake.DirectionData

class AdpDirectionsListK(val directionList : List<DirectionData>) : RecyclerView.Adapter<AdpDirectionsListK.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // pos comes from getItemCount, so it is always a valid index into directionList.
        holder.bind(directionList[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDirectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return directionList.size
    }

    class ViewHolder(val binding : ItemDirectionBinding) : RecyclerView.ViewHolder(binding.root)  {

        fun bind(directionData: DirectionData) {

            // A single space is put before the step number, for example step 3 is shown as " 3".
            binding.primaryText.text = " " + directionData.direction_number
            binding.secondaryText.text = directionData.direction_description
        }
    }
}
