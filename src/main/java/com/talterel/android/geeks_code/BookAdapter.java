/*
 * Binds a list of Books into RecyclerView rows and starts a download when a row is tapped. The id
 * given to the constructor picks which row layout is inflated. Each bind shows the title, cover
 * image and size, then installs a click listener that hands that row's url and size to
 * DownloadTask. BookViewHolder passes a click on its item view to whatever listener the last bind
 * installed.
 */
package com.talterel.android.geeks_code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

    private static final int REQUEST = 112;
    private Context mContext;
    private List<Books> booksList;
    /**
     * A value of 1 inflates content_main and 2 inflates beg_frag_item; for any other value
     * onCreateViewHolder returns null.
     */
    private int id;


    public BookAdapter(Context mContext, List<Books> data, int id) {

        this.mContext = mContext;
        this.booksList = data;
        this.id = id;

    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;

        BookViewHolder bookViewHolder = null;

        switch (id) {

            case 1:
                view = inflater.inflate(R.layout.content_main, parent, false);
                bookViewHolder = new BookViewHolder(view);
                break;

            case 2:

                view = inflater.inflate(R.layout.beg_frag_item, parent, false);
                bookViewHolder = new BookViewHolder(view);
                break;

        }
        return bookViewHolder;
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        holder.txtV.setText(booksList.get(position).getTitle());
        holder.imgV.setImageResource(booksList.get(position).getImage());
        final String url = booksList.get(position).getUrl();
        final String size = booksList.get(position).getSize();
        // The listener is replaced on every bind, so a recycled holder always downloads the book
        // it currently shows. The url and size are captured from this position, and the callback's
        // own position argument is not used.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                new DownloadTask(mContext, url, size);
            }
        });
        holder.txtSize.setText(booksList.get(position).getSize());
    }


    @Override
    public int getItemCount() {

        return booksList.size();
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtV, txtSize;
        ImageView imgV;
        ItemClickListener itemClickListener;

        public BookViewHolder(View itemView) {
            super(itemView);

            // Both layouts must contain these three ids, or findViewById returns null and binding
            // throws.
            txtV = itemView.findViewById(R.id.text_id);
            imgV = itemView.findViewById(R.id.image_id);
            txtSize = itemView.findViewById(R.id.text_size);
            itemView.setOnClickListener(this);

        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(View v) {
            // Relies on onBindViewHolder having set the listener before any click arrives.
            itemClickListener.onItemClick(getLayoutPosition(), v);
        }
    }

}
