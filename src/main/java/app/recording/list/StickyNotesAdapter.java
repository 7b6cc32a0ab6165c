/*
 * Lists sticky notes and reacts to sync events. Each bind puts the note into the item's data
 * binding and link-parses its message text. The text is rendered through Html.fromHtml, the edit
 * and delete buttons are shown or hidden by the note's editable flag, and per-position edit and
 * delete listeners are attached. Among the sync callbacks, only a successful
 * ADD_STICKY_NOTES_SERVER worker has an effect: the adapter then unregisters itself from both the
 * worker and the sync subscriber lists. The other callbacks have empty bodies.
 */
package app.recording.list;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.content.loader.NotesViewModel;

import com.talbevel.app.interfaces.MessagesAdapaterEntity;
import com.talbevel.app.sync.interfaces.ISyncSubscriber;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.uilib.TalbevelParseLinkMessageActivity;
import com.talbevel.app.uilib.R;
import com.talbevel.app.uilib.databinding.StickyNotesListItemBinding;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class StickyNotesAdapter extends RecyclerView.Adapter
        implements ISyncWorkerSubscriber,
        ISyncSubscriber {

    public Context context;
    /**
     * The constructor replaces this list with the caller's, which may be null; getItemCount then
     * reports 0.
     */
    public ArrayList<MessagesAdapaterEntity> notes = new ArrayList<MessagesAdapaterEntity>();
    public ArrayList<MessagesAdapaterEntity> pendingNotes;
    public ArrayList<MessagesAdapaterEntity> filteredNotes;
    public Handler refreshHandler;
    public long lastUpdateTime;
    public String currentUserId;
    public Calendar calendar;

    public int visibleCount;
    public int pendingCount;
    public TalbevelParseLinkMessageActivity messageActivity;
    public Handler messageHandler;

    public Handler syncHandler;

    @Override
    public int getItemCount() {
        // A null list and an empty list both give a count of 0.
        if (notes != null && notes.size() > 0)
            return notes.size();
        else
            return 0;
    }

    public StickyNotesAdapter(Context context, ArrayList<MessagesAdapaterEntity> notes) {
        this.notes = notes;
        this.context = context;
        // One parser per adapter, built with the adapter's context and reused for every bind.
        messageActivity = new TalbevelParseLinkMessageActivity(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickyNotesListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sticky_notes_list_item, parent, false);
        return new StickyNoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        StickyNoteViewHolder stickyHolder = (StickyNoteViewHolder) holder;
        new NotesViewModel(context);
        // The list check guards the body, but get(position) still needs position to be within
        // notes.
        if (notes != null && notes.size() > 0) {
            stickyHolder.binding.setSticky(notes.get(position));
            SpannableStringBuilder parsedMessage = null;
            if (notes.get(position).getMessageText() != null) {
                // A null message is parsed as an empty string, so every row's text is built the
                // same way.
                parsedMessage = messageActivity.ParseReferenceLinkMessage(notes.get(position).getMessageText(), true, false);
            } else {
                parsedMessage = messageActivity.ParseReferenceLinkMessage("", true, false);
            }
            // The description is replaced only when parsing returns a result; otherwise the holder
            // keeps the text it showed before.
            if (parsedMessage != null) {
                final int textColor = context.getResources().getColor(R.color.primary_textcolor);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                parsedMessage.setSpan(colorSpan, 0, parsedMessage.length(), 0);
                // From API 24 (N) the compact-mode flag is passed; older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stickyHolder.binding.descriptionId.setText(Html.fromHtml(parsedMessage.toString(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    stickyHolder.binding.descriptionId.setText(Html.fromHtml(parsedMessage.toString()));
                }
            }

            // The editable flag is read in opposite senses. When checkApplicationPackage is true,
            // "0" hides edit and delete and any other value shows them. When it is false, "1"
            // hides them, so a flag of "0" then shows both buttons.
            if (ApplicationUtil.checkApplicationPackage(context)) {
                if (notes.get(position).getEditableFlag().equals("0")) {
                    stickyHolder.binding.edit.setVisibility(View.GONE);
                    stickyHolder.binding.delete.setVisibility(View.GONE);
                } else {
                    stickyHolder.binding.edit.setVisibility(View.VISIBLE);
                    stickyHolder.binding.delete.setVisibility(View.VISIBLE);
                }
            } else {
                if (notes.get(position).getEditableFlag().equals("1")) {
                    stickyHolder.binding.edit.setVisibility(View.GONE);
                    stickyHolder.binding.delete.setVisibility(View.GONE);
                } else {
                    stickyHolder.binding.edit.setVisibility(View.VISIBLE);
                    stickyHolder.binding.delete.setVisibility(View.VISIBLE);
                }
            }

            // Both listeners capture the position of this bind.
            stickyHolder.binding.delete.setOnClickListener(new StickyNoteDeleteClickListener(this, position));
            stickyHolder.binding.edit.setOnClickListener(new StickyNoteEditClickListener(this, position));
        }
    }

    public class StickyNoteViewHolder extends RecyclerView.ViewHolder {
        public StickyNotesListItemBinding binding;

        public StickyNoteViewHolder(StickyNotesListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void syncStarted(boolean isSilentSync, Context context) {

    }

    @Override
    public void workerSucceed(ISyncWorkerService iSyncWorkerService) {
        switch (iSyncWorkerService.getWorkerServiceName()) {
            case ApplicationConstantBase.ADD_STICKY_NOTES_SERVER:
                iSyncWorkerService.getworkerEntityID();
                try {
                    // Both unregister calls share one try, so if the first throws, the second is
                    // skipped and the error is only logged.
                    SyncEventManager.getInstance().unregisterWorkerSubscriber(this);
                    SyncEventManager.getInstance().unregisterSyncSubscriber(this);
                } catch (Exception e) {
                    ApplicationUtil.loggerInfo(e);
                }
        }
    }

    @Override
    public void syncSucceed(boolean isSilentSync, Context context, String message) {

    }

    @Override
    public void syncInteruppted(boolean isSilentSync, Context context, String message) {

    }

    @Override
    public void setSyncScheduleTime(long time) {

    }

    @Override
    public void setSyncHighScheduleTime(Context context) {

    }

    @Override
    public void startWorker(ISyncWorkerService iSyncWorkerService, boolean startWorker) {

    }

    @Override
    public void workerFailed(ISyncWorkerService iSyncWorkerService) {

    }
}
