// Replacement for ImageSlideshow (com.denzcoskun.imageslider), which no registry here serves.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
