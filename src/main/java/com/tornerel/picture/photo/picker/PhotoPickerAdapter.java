/*
 * Grid adapter for picking photos, with an optional camera tile in the first slot of the first
 * folder. It builds on the base's folder and path-selection state and uses two view types. While
 * the camera tile shows, it subtracts one from each adapter position to get a photo index. Taps go
 * to an OnPhotoPickListener: the camera tile to onCameraClick, a thumbnail to a preview or a plain
 * click depending on showSelectIcon, and the select icon to a toggle capped at the selection
 * limit. Captured photos are prepended to folder 0 so they appear right after the camera tile.
 */
package com.tornerel.picture.photo.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.picture.photo.ThumbnailLoader;
import com.tornerel.picture.photo.Photo;
import com.tornerel.picture.photo.PhotoFolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerAdapter extends BasePhotoAdapter<RecyclerView.ViewHolder> {
    private final ThumbnailLoader imageLoader;
    private boolean showCamera = true;
    private boolean showSelectIcon = true;
    private OnPhotoPickListener listener;
    /**
     * Upper bound on selected paths: a new selection is refused once getSelectedCount reaches it,
     * while deselecting is always allowed.
     */
    private int maxSelectCount = 30;

    public PhotoPickerAdapter(List<PhotoFolder> pages,
                       ArrayList<String> selectedPhotos,
                       ThumbnailLoader loader,
                       boolean showCamera, int maxSelectCount, boolean showSelectIcon) {
        // Copies the arguments into the base's own lists, so null or empty arguments just leave
        // those lists empty; getItemCount then reports 0, or 1 when the camera tile shows.
        if (pages != null && !pages.isEmpty()) {
            this.photoPages.addAll(pages);
        }
        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
            this.selectedPaths.addAll(selectedPhotos);
        }
        this.imageLoader = loader;
        this.showCamera = showCamera;
        this.maxSelectCount = maxSelectCount;
        this.showSelectIcon = showSelectIcon;
    }

    public void setListener(OnPhotoPickListener listener) {
        this.listener = listener;
    }

    /**
     * Prepends the photo to folder 0 with the path's hashCode as its id; the notified position is
     * 1 when the camera tile holds slot 0, otherwise 0.
     */
    public void addCapturedPhoto(String path) {
        if (!TextUtils.isEmpty(path) && !photoPages.isEmpty()) {
            photoPages
                    .get(0)
                    .getPhotos()
                    .add(0, new Photo(path.hashCode(), path));
            notifyItemInserted(isCameraShown() ? 1 : 0);
        }
    }

    /**
     * Appends folders after the existing ones and refreshes the whole grid; pageIndex is left as
     * it is.
     */
    public void addPhotos(List<PhotoFolder> photoFolders) {
        if (photoFolders != null && !photoFolders.isEmpty()) {
            photoPages.addAll(photoFolders);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a fresh copy, so callers can change the list without touching the adapter's
     * selection.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> result = new ArrayList<>(getSelectedCount());
        for (String path : selectedPaths) {
            result.add(path);
        }

        return result;
    }

    /**
     * The camera tile exists only on the first folder (pageIndex 0) and only when enabled in the
     * constructor.
     */
    public boolean isCameraShown() {
        return showCamera && pageIndex == 0;
    }

    @Override
    public int getItemCount() {
        // Guards the no-folder case, where getCurrentPhotos would fail. Example: 12 photos on page
        // 0 with the camera shown gives 13 items.
        int count = photoPages.size() == 0 ? 0 : getCurrentPhotos().size();

        if (isCameraShown()) {
            return count + 1;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Slot 0 gets the camera view type only while the camera tile shows; every other position
        // is a photo.
        if (isCameraShown() && position == 0) {
            return 0x111;
        }

        return 0x222;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0x222) {
            PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            // Shifts past the camera tile: position 5 with the camera shown reads photo index 4.
            Photo photo = getCurrentPhotos().get(isCameraShown() ? position - 1: position);
            photoHolder.selectIcon.setVisibility(showSelectIcon ? View.VISIBLE : View.GONE);

            // Thumbnail and select icon get the same selected flag, computed from the path-based
            // selection.
            boolean isSelected = isSelected(photo);
            photoHolder.thumbnail.setSelected(isSelected);
            photoHolder.selectIcon.setSelected(isSelected);

            imageLoader.displayImage(photo.getPath(), photoHolder.thumbnail);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the camera type gets the photo layout.
        if (viewType != 0x111) {
            View v = inflater.inflate(R.layout.photo_picker_item, parent, false);
            return new PhotoViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.photo_picker_item_camera, parent, false);
            return new CameraViewHolder(v);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Hands a recycled photo thumbnail to the loader's clear before reuse; camera holders have
        // no thumbnail and are skipped.
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            imageLoader.clear(photoViewHolder.thumbnail);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Callbacks raised from the holders' click handlers; the positions passed are photo indices in
     * the current folder, already corrected for the camera tile.
     */
    public interface OnPhotoPickListener {
        void onCameraClick();
        void onPhotoClick(String path);
        void onPhotoSelectChanged(int pos, Photo photo, int totalCount);
        void onPreviewRequested(ArrayList<String> photos, int pos);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnail;
        public final ImageView selectIcon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_photo);
            thumbnail.setOnClickListener(this);
            selectIcon = itemView.findViewById(R.id.iv_select);
            selectIcon.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Converts the holder's adapter position to a photo index with the same minus-one
            // shift that onBindViewHolder uses.
            int pos = getAdapterPosition();
            if (isCameraShown()) {
                pos = pos - 1;
            }
            if (v.getId() == R.id.iv_photo) {
                if (listener != null) {
                    // With select icons shown, tapping a thumbnail asks for a preview of the whole
                    // current folder, starting at the tapped index; without them, only the tapped
                    // path is reported.
                    if (showSelectIcon){
                        listener.onPreviewRequested(getCurrentPagePaths(), pos);
                    }else {
                        Photo photos = getCurrentPhotos().get(pos);
                        listener.onPhotoClick(photos.getPath());
                    }
                }
            } else if (v.getId() == R.id.iv_select) {
                Photo photo = getCurrentPhotos().get(pos);
                int selectedCount = getSelectedCount();
                // Deselecting always passes, selecting only below the limit. Example: with
                // maxSelectCount 30 and 30 selected, tapping an unselected photo shows the limit
                // toast instead.
                if (isSelected(photo)
                        ||  selectedCount< maxSelectCount) {
                    toggleSelection(photo);
                    // Rebinds this item so both selected flags refresh; the listener then receives
                    // the count after the toggle.
                    notifyItemChanged(getAdapterPosition());

                    if (listener != null) {
                        listener.onPhotoSelectChanged(pos, photo, getSelectedCount());
                    }
                } else {
                    Context context = itemView.getContext();
                    // The limit is passed as the format argument of the picker_select_max string.
                    Toast.makeText(context,
                            context.getString(R.string.picker_select_max, maxSelectCount),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * Holder for the camera tile; the whole tile is clickable and forwards to onCameraClick when a
     * listener is set.
     */
    class CameraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {

        public CameraViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCameraClick();
            }
        }
    }
}
