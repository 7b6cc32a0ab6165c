package app.recording.list;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.databinding.LiveClassesRecordingSepratorItemBinding;

/**
 * The line between groups of recordings in a download list.
 */
public class RecordingSeparatorViewHolder extends RecyclerView.ViewHolder {
    public LiveClassesRecordingSepratorItemBinding binding;

    // The adapter that shows separators; a plain line has nothing to ask of it.
    public interface Listener {
    }

    public RecordingSeparatorViewHolder(LiveClassesRecordingSepratorItemBinding binding, Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
