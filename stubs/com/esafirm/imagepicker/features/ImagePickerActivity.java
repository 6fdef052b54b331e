// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.features.ImagePickerActivity): lists the device's images (MediaStore), or the images
// of the folder given in the extra EXTRA_FOLDER, in a grid; the user picks one (mode 1) or up to the limit (mode 2), and the result intent carries them
// under ImagePicker.EXTRA_SELECTED_IMAGES. The camera and folder views of the library are not rebuilt.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.helper.LocaleManager;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ImagePickerActivity extends Activity {

    /** Optional extra: a folder whose image files are listed instead of MediaStore's images. */
    public static final String EXTRA_FOLDER = "imagePickerFolder";

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic");

    private ImagePickerConfig config;
    private final List<Image> images = new ArrayList<>();
    private final ArrayList<Image> selectedImages = new ArrayList<>();
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = getIntent().getParcelableExtra(ImagePickerConfig.class.getSimpleName());
        if (config == null) {
            config = new ImagePickerConfig();
        }
        if (config.getTheme() != 0) {
            setTheme(config.getTheme());
        }
        if (LocaleManager.getLanguage() != null) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(new Locale(LocaleManager.getLanguage()));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        if (config.getSelectedImages() != null) {
            selectedImages.addAll(config.getSelectedImages());
        }
        loadImages(getIntent().getStringExtra(EXTRA_FOLDER));

        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView backView = new TextView(this);
        backView.setText("\u2190");
        backView.setTextSize(20);
        backView.setPadding(0, 0, padding, 0);
        if (config.getArrowColor() != -1) {
            backView.setTextColor(config.getArrowColor());
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleView = new TextView(this);
        titleView.setText(config.getImageTitle());
        titleView.setTextSize(18);
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithImages(selectedImages);
            }
        });
        header.addView(backView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(doneButton);
        root.addView(header);

        final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        final ArrayAdapter<Image> adapter = new ArrayAdapter<Image>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Image image = getItem(position);
                imageView.setAlpha(selectedImages.contains(image) ? 0.4f : 1f);
                Glide.with(ImagePickerActivity.this).load(new File(image.getPath())).into(imageView);
                return imageView;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(images.get(position));
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDoneButton();
    }

    private void loadImages(String folder) {
        if (folder != null) {
            File[] files = new File(folder).listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName();
                    int dot = name.lastIndexOf('.');
                    if (file.isFile() && dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot).toLowerCase(Locale.ROOT))) {
                        images.add(new Image(0, name, file.getAbsolutePath()));
                    }
                }
            }
            return;
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // Unlike the library, which asks for the storage permission itself, a missing permission
        // here only leaves the grid empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (path != null) {
                    images.add(new Image(cursor.getLong(0), cursor.getString(1), path));
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission the list stays empty.
        }
    }

    private void onImageClick(Image image) {
        boolean single = config.getMode() == 1;
        if (single && (config.getReturnMode() == ReturnMode.ALL || config.getReturnMode() == ReturnMode.GALLERY_ONLY)) {
            ArrayList<Image> picked = new ArrayList<>();
            picked.add(image);
            finishWithImages(picked);
            return;
        }
        if (selectedImages.remove(image)) {
            updateDoneButton();
            return;
        }
        if (single) {
            selectedImages.clear();
        } else if (selectedImages.size() >= config.getLimit()) {
            // Once the limit is reached, a further tap is ignored without a word, whereas the
            // library shows a message naming the limit.
            return;
        }
        selectedImages.add(image);
        updateDoneButton();
    }

    private void updateDoneButton() {
        String text = config.getDoneButtonText() != null ? config.getDoneButtonText() : getString(android.R.string.ok);
        doneButton.setText(selectedImages.isEmpty() ? text : text + " (" + selectedImages.size() + ")");
        doneButton.setEnabled(!selectedImages.isEmpty());
    }

    private void finishWithImages(ArrayList<Image> picked) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
