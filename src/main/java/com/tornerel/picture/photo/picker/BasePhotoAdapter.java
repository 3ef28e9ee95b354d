/*
 * Holds the selection and paging state shared by photo grid adapters. photoPages holds the
 * folders, and pageIndex picks which folder's photos getCurrentPhotos returns. selectedPaths
 * records the chosen photos by path, so a selection outlives a change of folder. photoPages must
 * be filled before getCurrentPhotos or getCurrentPagePaths is called.
 */
package com.tornerel.picture.photo.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.picture.photo.Photo;
import com.tornerel.picture.photo.PhotoFolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePhotoAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements Pickable {

    /**
     * Index into photoPages; callers must keep it below photoPages.size() because getCurrentPhotos
     * reads it without a check.
     */
    protected int pageIndex = 0;
    protected List<PhotoFolder> photoPages = new ArrayList<>();
    /**
     * Selection is keyed by path string, so two Photo objects with the same path count as one
     * selected item.
     */
    protected List<String> selectedPaths = new ArrayList<>();

    public ArrayList<String> getCurrentPagePaths() {
        ArrayList<String> result = new ArrayList<>(getCurrentPhotos().size());
        for (Photo photo : getCurrentPhotos()) {
            result.add(photo.getPath());
        }
        return result;
    }

    public boolean isSelected(Photo photo) {
        return selectedPaths.contains(photo.getPath());
    }

    public List<Photo> getCurrentPhotos() {
        return photoPages.get(pageIndex).getPhotos();
    }

    /**
     * Adds a path only when it is absent and removes it when present, so the list never holds
     * duplicates.
     */
    public void toggleSelection(Photo photo) {
        if (selectedPaths.contains(photo.getPath())) {
            selectedPaths.remove(photo.getPath());
        } else {
            selectedPaths.add(photo.getPath());
        }
    }

    public int getSelectedCount() {
        return selectedPaths.size();
    }
}
