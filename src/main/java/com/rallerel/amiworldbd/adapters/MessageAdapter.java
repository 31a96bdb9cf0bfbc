/*
 * Renders a chat thread in which each message is a sent or a received bubble, chosen per position
 * by the model's type. getItemViewType maps type 1 to ITEM_SEND and everything else to
 * ITEM_RECEIVE. onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the
 * two holder classes apart by their runtime class. Both kinds show optional text and an optional
 * attached image that opens through the ClickOnImage callback. Only sent bubbles also load the
 * signed-in user's profile picture from the session.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.listener.ClickOnImage;
import com.rallerel.amiworldbd.model.MessageListModel;

import java.util.HashMap;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type ids. onCreateViewHolder treats any value other than ITEM_RECEIVE as
     * a sender, so the two must stay distinct for getItemViewType and onCreateViewHolder to agree.
     */
    int ITEM_SEND = 1;
    int ITEM_RECEIVE = 2;
    private final Context context;
    private final List<MessageListModel> listModels;
    private final ClickOnImage clickOnImage;

    public MessageAdapter(Context context, List<MessageListModel> listModels, ClickOnImage clickOnImage) {
        this.context = context;
        this.listModels = listModels;
        this.clickOnImage = clickOnImage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_RECEIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_receiver, parent, false);
            return new receiverViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.row_sender, parent, false);
            return new senderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MessageListModel model = listModels.get(position);
        // Only the sender branch reads this session, to get the profile picture path.
        SessionManager sessionManager = new SessionManager(context);
        // This compares exact classes rather than using instanceof. It works because the two
        // holder classes are unrelated and are created only in onCreateViewHolder.
        if (holder.getClass() == senderViewHolder.class) {
            senderViewHolder viewHolder = (senderViewHolder) holder;
            String message = model.getMessage();
            String image = model.getImage();

            // Empty text hides the text view, so an image-only message shows no blank bubble. Text
            // and image are each switched both ways because holders are reused. The message must
            // be non-null for isEmpty to run.
            if (!message.isEmpty()) {
                viewHolder.msg.setText(message);
                viewHolder.msg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.msg.setVisibility(View.GONE);
            }

            if (!image.isEmpty()) {
                // Image names are relative, and the full address is a fixed prefix plus the name.
                // The same string goes to the click callback, so the viewer opens exactly what was
                // loaded.
                String ImageUrl = "https://store.example/" + image;
                viewHolder.msgImg.setVisibility(View.VISIBLE);
                viewHolder.imgHeader.setVisibility(View.VISIBLE);
                // Glide shows the placeholder while loading and the same drawable if the load
                // fails.
                Glide.with(context).load(ImageUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(viewHolder.msgImg);

                // The tap handler is set only when an image exists. Otherwise the view is gone and
                // receives no taps.
                viewHolder.msgImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickOnImage.imageClickListener(ImageUrl);
                    }
                });
            } else {
                viewHolder.msgImg.setVisibility(View.GONE);
                viewHolder.imgHeader.setVisibility(View.GONE);
            }

            // The picture is always the signed-in user's, not a per-message sender, because this
            // branch only renders the user's own messages.
            HashMap<String, String> userDetails = sessionManager.getUserDetails();
            String userImg = "https://store.example/" + userDetails.get("profileImageURL");
            Glide.with(context)
                    .load(userImg)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder).into(viewHolder.userImg);
            viewHolder.time.setText(model.getTime());

        } else {
            // The receiver branch mirrors the sender one, without the profile picture.
            receiverViewHolder viewHolder = (receiverViewHolder) holder;
            String message = model.getMessage();
            String image = model.getImage();

            if (!message.isEmpty()) {
                viewHolder.msg.setText(message);
                viewHolder.msg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.msg.setVisibility(View.GONE);
            }

            if (!image.isEmpty()) {
                String ImageUrl = "https://store.example/" + image;
                viewHolder.msgImg.setVisibility(View.VISIBLE);
                viewHolder.imgHeader.setVisibility(View.VISIBLE);
                Glide.with(context).load(ImageUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(viewHolder.msgImg);
                viewHolder.msgImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickOnImage.imageClickListener(ImageUrl);
                    }
                });
            } else {
                viewHolder.msgImg.setVisibility(View.GONE);
                viewHolder.imgHeader.setVisibility(View.GONE);
            }
            viewHolder.time.setText(model.getTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageListModel messageListModel = listModels.get(position);
        // Type 1 selects the sent layout; 0, 2 or any other value selects the received one.
        if (messageListModel.getType() == 1) {
            return ITEM_SEND;
        } else {
            return ITEM_RECEIVE;
        }
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Looks up the row's views by id once, when the holder is created, so binds reuse them.
     */
    static class receiverViewHolder extends RecyclerView.ViewHolder {
        TextView msg, time;
        ImageView msgImg;
        LinearLayout imgHeader;

        public receiverViewHolder(@NonNull View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.date);
            msgImg = itemView.findViewById(R.id.image);
            imgHeader = itemView.findViewById(R.id.imageHeader);
        }
    }

    static class senderViewHolder extends RecyclerView.ViewHolder {
        TextView msg, time;
        ImageView msgImg, userImg;
        LinearLayout imgHeader;

        public senderViewHolder(@NonNull View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.date);
            msgImg = itemView.findViewById(R.id.image);
            userImg = itemView.findViewById(R.id.profile_image);
            imgHeader = itemView.findViewById(R.id.imageHeader);

        }
    }
}
