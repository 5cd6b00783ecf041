package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.List;

/** The quick-glance settings' list of followed sharers: one row each, the chosen one checked. */
public final class QuickGlanceAdapter extends RecyclerAdapter<SharerViewHolder> {
    public final IxsaLorSettingsActivity host;
    public List<ChartConfig> sharers = new ArrayList<>();
    public String selectedSharerId = "";

    public QuickGlanceAdapter(IxsaLorSettingsActivity host) {
        this.host = host;
    }

    public final void setSharers(List<ChartConfig> sharers, String selectedSharerId) {
        this.sharers = new ArrayList<>(sharers);
        this.selectedSharerId = selectedSharerId;
        notifyDataSetChanged();
    }

    public final void select(int position) {
        if (position < 0 || position >= sharers.size()) {
            return;
        }
        selectedSharerId = sharers.get(position).getTimeRange().getId().toString();
        IxsaLorSettingsActivity.setSelectedSharer(host, selectedSharerId);
        notifyDataSetChanged();
    }

    @Override
    public SharerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SharerViewHolder(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_glance_sharer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SharerViewHolder holder, int position) {
        Sharer sharer = sharers.get(position).getTimeRange();
        holder.getSharerText().setText(sharer.getSummary());
        holder.getSelectionRadioButton().setChecked(sharer.getId().toString().equals(selectedSharerId));
        holder.setAvatar(sharer.getLabel());
    }

    @Override
    public int getItemCount() {
        return sharers.size();
    }
}
