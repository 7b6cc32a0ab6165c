package app.recording.list;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.databinding.RecListItemBinding;

/**
 * Holds the bound views of one recording row of a download list.
 */
public class RecordingViewHolder extends RecyclerView.ViewHolder {
    public RecListItemBinding binding;

    public RecordingViewHolder(RecListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
