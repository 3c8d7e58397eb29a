/*
 * Shows media in a RecyclerView in one of three modes, fixed when the adapter is built. Mode 0
 * binds MediaItem entries as text rows with an action button. Mode 1 binds File entries as Glide
 * thumbnails, and a tap opens showPreview with a share button. Mode 2 binds File entries loaded
 * through AppUtils.statusUri, and a tap goes to ActionClickListener. The context, item list and
 * inflater come from the four-argument constructor or the setters, and each of their getters
 * throws until its field is set. updateList swaps the whole list and rebinds every row.
 */
package app.gallery;

import com.example.theapp.R;

import app.generator.ActionClickListener;
import app.generator.DismissDialogListener;

import signature.NightModeKey;
import signature.SignatureCache;

import model.MediaItem;

import callback.MediaActionCallback;

import databinding.PreviewDialogBinding;

import util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public MediaActionCallback callback;
    public Context context;
    /**
     * Raw list whose element type depends on mode: MediaItem in mode 0 and File in modes 1 and 2.
     * A mismatched element fails with ClassCastException in onBindViewHolder.
     */
    public List items;
    /**
     * Chooses the holder type, the binding and the preview branch. Only the four-argument
     * constructor limits it to 0, 1 or 2.
     */
    public int mode;

    /**
     * Leaves context, items and inflater null, so the matching setters must run before any getter,
     * getItemCount or bind, or an UninitializedPropertyAccessException is thrown.
     */
    public MediaAdapter(int mode) {
        this.mode = mode;
    }

    public MediaAdapter(Context context, List list, MediaActionCallback callback, int mode) {
        // Any mode other than 1 or 2 becomes 0. For example, passing 5 yields a text-row adapter,
        // the same as passing 0.
        this(mode != 1 && mode != 2 ? 0 : mode);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        setContext(context);
        setItems(list);
        this.callback = callback;
        // Built once from the given context and reused by every onCreateViewHolder call.
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        setInflater(inflater);
    }

    /**
     * Both branches return the same field and throw UninitializedPropertyAccessException while it
     * is still null.
     */
    public final Context getContext() {
        switch (this.mode) {
            case 1:
                Context context = this.context;
                if (context != null) {
                    return context;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                Context context2 = this.context;
                if (context2 != null) {
                    return context2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }

    public final LayoutInflater getInflater() {
        switch (this.mode) {
            case 0:
                LayoutInflater layoutInflater = this.inflater;
                if (layoutInflater != null) {
                    return layoutInflater;
                }
                Intrinsics.throwUninitializedPropertyAccessException("inflater");
                throw null;
            case 1:
                LayoutInflater layoutInflater2 = this.inflater;
                if (layoutInflater2 != null) {
                    return layoutInflater2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("inflater");
                throw null;
            default:
                LayoutInflater layoutInflater3 = this.inflater;
                if (layoutInflater3 != null) {
                    return layoutInflater3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("inflater");
                throw null;
        }
    }

    public final List getItems() {
        switch (this.mode) {
            case 0:
                List list = this.items;
                if (list != null) {
                    return list;
                }
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            case 1:
                List list2 = this.items;
                if (list2 != null) {
                    return list2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            default:
                List list3 = this.items;
                if (list3 != null) {
                    return list3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
        }
    }

    public final void setContext(Context context) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "<set-?>");
                this.context = context;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "<set-?>");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "<set-?>");
                this.context = context;
                return;
        }
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        switch (this.mode) {
            case 0:
                this.inflater = layoutInflater;
                return;
            case 1:
                this.inflater = layoutInflater;
                return;
            default:
                this.inflater = layoutInflater;
                return;
        }
    }

    public final void setItems(List list) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                this.items = list;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                this.items = list;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                this.items = list;
                return;
        }
    }

    /**
     * Stores the given list itself as the item source, then calls notifyDataSetChanged, which
     * rebinds all visible rows rather than animating individual changes.
     */
    public final void updateList(ArrayList arrayList) {
        switch (this.mode) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(arrayList, "list2");
                setItems(arrayList);
                notifyDataSetChanged();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(arrayList, "list2");
                setItems(arrayList);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the current list, so it throws if no list has been set yet.
        switch (this.mode) {
            case 0:
            default:
                return getItems().size();
            case 1:
                return getItems().size();
        }
    }

    /**
     * Full-screen preview. Mode 1 loads the file by plain file URI and wires a share button. Other
     * modes resolve the URI through AppUtils.statusUri and hand the action button to SaveStatusClickListener.
     */
    public final void showPreview(File file) {
        // Mode 0 also falls into the default branch here. Every call builds a fresh dialog and
        // binding, and no reference is kept; the close button's DismissDialogListener is what ends
        // it.
        switch (this.mode) {
            case 1:
                Dialog dialog = new Dialog(getContext(), R.style.full_screen);
                PreviewDialogBinding binding = PreviewDialogBinding.inflate(LayoutInflater.from(getContext()));
                dialog.setContentView((RelativeLayout) binding.root);
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The check is case-sensitive and looks only at the suffix: "clip.mp4" plays as
                // video, while "clip.MP4" goes to the image branch.
                if (name.endsWith(".mp4")) {
                    ((VideoView) binding.videoView).setVideoURI(Uri.fromFile(file));
                    ((VideoView) binding.videoView).setOnPreparedListener(new VideoPreparedListener(0));
                    ((VideoView) binding.videoView).start();
                    // Anchoring the controller to the VideoView places the playback controls over
                    // the video inside the dialog.
                    MediaController mediaController = new MediaController(getContext());
                    mediaController.setAnchorView((VideoView) binding.videoView);
                    ((VideoView) binding.videoView).setMediaController(mediaController);
                } else {
                    ((ImageView) binding.imageView).setImageURI(Uri.fromFile(file));
                }
                ((ImageView) binding.actionButton).setImageResource(R.drawable.btn_share);
                ((ImageView) binding.actionButton).setOnClickListener(new MediaClickListener(this, file, 1));
                ((ImageView) binding.closeButton).setOnClickListener(new DismissDialogListener(dialog, 2));
                dialog.show();
                return;
            default:
                Dialog dialog2 = new Dialog(getContext(), R.style.full_screen);
                PreviewDialogBinding binding2 = PreviewDialogBinding.inflate(LayoutInflater.from(getContext()));
                dialog2.setContentView((RelativeLayout) binding2.root);
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                if (name2.endsWith(".mp4")) {
                    VideoView videoView = (VideoView) binding2.videoView;
                    Context context = getContext();
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    // Unlike mode 1, the video is addressed by the URI AppUtils.statusUri returns
                    // for the absolute path, not by a file URI.
                    videoView.setVideoURI(AppUtils.statusUri(context, absolutePath));
                    ((VideoView) binding2.videoView).setOnPreparedListener(new VideoPreparedListener(1));
                    ((VideoView) binding2.videoView).start();
                    MediaController mediaController2 = new MediaController(getContext());
                    mediaController2.setAnchorView((VideoView) binding2.videoView);
                    ((VideoView) binding2.videoView).setMediaController(mediaController2);
                } else {
                    ImageView imageView = (ImageView) binding2.imageView;
                    Context context2 = getContext();
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    imageView.setImageURI(AppUtils.statusUri(context2, absolutePath2));
                }
                Context context3 = getContext();
                // Uses the "Saved" folder under the first external media directory and creates it
                // when absent; the result of mkdirs is not checked.
                File file2 = new File(context3.getExternalMediaDirs()[0], "Saved");
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                // Hide the action button when the file is already in the saved folder
                if (new File(file2, file.getName()).exists()) {
                    ((ImageView) binding2.actionButton).setVisibility(View.GONE);
                }
                ((ImageView) binding2.actionButton).setOnClickListener(new SaveStatusClickListener(this, binding2, file, 3));
                ((ImageView) binding2.closeButton).setOnClickListener(new DismissDialogListener(dialog2, 3));
                dialog2.show();
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each cast here must match the holder that onCreateViewHolder made for the same mode,
        // because both switch on the same field.
        switch (this.mode) {
            case 0:
                FileInfoHolder fileInfoHolder = (FileInfoHolder) viewHolder;
                Intrinsics.checkNotNullParameter(fileInfoHolder, "holder");
                MediaItem mediaItem = (MediaItem) getItems().get(i);
                fileInfoHolder.title.setText(mediaItem.title);
                fileInfoHolder.subtitle.setText(mediaItem.subtitle);
                // Kind 4 passes the row's MediaItem to ActionClickListener; a new listener
                // replaces the old one each time a recycled row is rebound.
                fileInfoHolder.actionButton.setOnClickListener(new ActionClickListener(this, 4, mediaItem));
                return;
            case 1:
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) viewHolder;
                Intrinsics.checkNotNullParameter(thumbnailHolder, "holder");
                File file = (File) getItems().get(i);
                RequestManager requestManager = Glide.with(getContext());
                String absolutePath = file.getAbsolutePath();
                requestManager.getClass();
                // Loads the file's absolute path into the thumbnail with a centre crop. Because
                // Glide targets the ImageView, a rebind of a recycled row replaces the earlier
                // request for that view.
                requestManager.as(Drawable.class).load(absolutePath).centerCrop().into(thumbnailHolder.thumbnail);
                // Kind 0 makes a tap open showPreview for this file.
                thumbnailHolder.itemView.setOnClickListener(new MediaClickListener(this, file, 0));
                return;
            default:
                ShareThumbnailHolder shareThumbnailHolder = (ShareThumbnailHolder) viewHolder;
                Intrinsics.checkNotNullParameter(shareThumbnailHolder, "holder");
                File file2 = (File) getItems().get(i);
                RequestManager requestManager2 = Glide.with(getContext());
                Context context = getContext();
                String absolutePath2 = ((File) getItems().get(i)).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                // The image source is the URI AppUtils.statusUri gives for the path, so the scheme
                // test below depends on what that method returns.
                Uri uri = AppUtils.statusUri(context, absolutePath2);
                requestManager2.getClass();
                RequestBuilder<Drawable> requestBuilder = requestManager2.as(Drawable.class);
                RequestBuilder<Drawable> options = requestBuilder.load(uri);
                // Resource URIs get the theme and a signature of app version and night mode
                if ("android.resource".equals(uri.getScheme())) {
                    Context builderContext = context;
                    RequestBuilder<Drawable> themedOptions = options.theme(builderContext.getTheme());
                    ConcurrentHashMap cachedKeys = SignatureCache.versionKeys;
                    String packageName = builderContext.getPackageName();
                    ConcurrentHashMap versionKeys = SignatureCache.versionKeys;
                    // Looks up the version key cached per package name in a map shared by all
                    // callers, so the package lookup normally runs once per package.
                    Key versionKey = (Key) versionKeys.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                            packageInfo = null;
                        }
                        // With versionCode 42 the key text is "42". When the package cannot be
                        // resolved, a random UUID is used and then cached, so the key stays fixed
                        // afterwards.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        versionKey = new ObjectKey(version);
                        // If another thread stored a key first, putIfAbsent returns it and that
                        // key is used, so every load agrees on one key per package.
                        Key existingKey = (Key) versionKeys.putIfAbsent(packageName, versionKey);
                        if (existingKey != null) {
                            versionKey = existingKey;
                        }
                    }
                    // Masks uiMode down to its night bits. For example, a uiMode of 0x21 gives
                    // 0x20, the night value, and 0x11 gives 0x10, the day value.
                    int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
                    // Glide makes the signature part of the cache key, so a change of app version
                    // or night mode leads to a fresh load instead of a cached drawable.
                    options = themedOptions.signature(new NightModeKey(nightMode, versionKey));
                }
                // URIs that are not resource URIs skip the theme and signature and load with
                // default cache keys.
                options.centerCrop().into(shareThumbnailHolder.thumbnail);
                // Kind 5 hands the row's File to ActionClickListener as the tap action.
                shareThumbnailHolder.itemView.setOnClickListener(new ActionClickListener(this, 5, file2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, and the holder is chosen by mode alone. Modes 1 and 2
        // inflate the same thumbnail layout but wrap it in different holder classes.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate = getInflater().inflate(R.layout.list_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                return new FileInfoHolder(viewInflate);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = getInflater().inflate(R.layout.row_photo_thumbnail, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
                return new ThumbnailHolder(viewInflate2);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate3 = getInflater().inflate(R.layout.row_photo_thumbnail, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate3, "inflate(...)");
                return new ShareThumbnailHolder(viewInflate3);
        }
    }
}
