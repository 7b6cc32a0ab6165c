/*
 * Lists students for an attendance session, binding each AttendanceStudent into a
 * teacherattendance_list_item row. Each row's switch and checkbox are wired to listeners that
 * receive this adapter, the position (plus the holder for the switch) and fresh
 * CommonAttendanceEntity and CommonAttendanceSystem objects. The session values given to the
 * constructor are kept in public fields for code that holds the adapter.
 */
package app.recording.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.entities.CommonAttendanceEntity;
import com.talbevel.app.uilib.CommonAttendanceSystem;
import com.talbevel.app.uilib.R;
import com.talbevel.app.uilib.databinding.CommonAttendanceLayoutBinding;
import com.talbevel.app.uilib.databinding.TeacherattendanceListItemBinding;

import java.util.ArrayList;

import app.recording.model.AttendanceStudent;

public class TeacherAttendanceAdapter extends RecyclerView.Adapter{

    public ArrayList<AttendanceStudent> students;
    /**
     * This field is overwritten by every onCreateViewHolder call, so it holds the binding of the
     * last holder created, not that of any particular student.
     */
    public TeacherattendanceListItemBinding itemBinding;
    public Context context;
    public String classId;
    public String sectionId;
    public String date;
    public String subject;
    public long timestamp;
    public Location location;

    public CommonAttendanceLayoutBinding layoutBinding;


    public TeacherAttendanceAdapter(Context context, CommonAttendanceLayoutBinding layoutBinding,
                                    ArrayList<AttendanceStudent> students,String classId, String sectionId, String date,
                                    String subject, long timestamp, Location location) {
        this.students = students;
        this.context=context;
        this.classId=classId;
        this.sectionId=sectionId;
        this.date=date;
        this.subject=subject;
        this.timestamp = timestamp;
       this.location = location;
       this.layoutBinding=layoutBinding;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.teacherattendance_list_item, parent, false);

        return new TeacherAttendanceViewHolder(itemBinding);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TeacherAttendanceViewHolder viewHolder = (TeacherAttendanceViewHolder) holder;
        // The size check mirrors getItemCount; with a null or empty list no rows exist, so this
        // branch is never skipped for a real row.
        if(students!=null && students.size()>0) {
            final AttendanceStudent student = students.get(position);
            // A new entity and system object are created on each bind and are shared only by that
            // row's two listeners.
            final CommonAttendanceEntity commonAttendanceEntity =new CommonAttendanceEntity(context);
            final CommonAttendanceSystem commonAttendanceSystem=new CommonAttendanceSystem();
            viewHolder.binding.setStudent(student);
            // Setting the listeners on each bind replaces those a recycled holder carried, so the
            // callbacks use this bind's position.
            viewHolder.binding.switch1.setOnCheckedChangeListener(new AttendanceSwitchListener(this,viewHolder,position,commonAttendanceEntity,commonAttendanceSystem));
            viewHolder.binding.checkbox1.setOnClickListener(new AttendanceClickListener(this,position,commonAttendanceEntity,commonAttendanceSystem));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (students!=null && students.size()>0)?students.size():0;
    }


    public class TeacherAttendanceViewHolder extends RecyclerView.ViewHolder {
        public TeacherattendanceListItemBinding binding;
        public TeacherAttendanceViewHolder(TeacherattendanceListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;
        }
    }

}
