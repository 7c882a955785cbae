/*
 * Builds the gallery once, in onCreate: it sets the layout, calls initUCAds, then turns each
 * resource id of ImageContainer.imageUrls into a picture in one of the three columns. Each
 * picture's click listener holds that picture's own id.
 */
package com.zero.puregirl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zero.container.ImageContainer;

/**
 * The gallery: the pictures of ImageContainer over three columns; a tap on one opens it in ImageActivity.
 */
public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initUCAds();
		LinearLayout[] columns = { findViewById(R.id.first_column), findViewById(R.id.second_column),
				findViewById(R.id.third_column) };
		for (int i = 0; i < ImageContainer.imageUrls.size(); i++) {
			// Final so that the click listener below captures this picture's id rather than the
			// loop index.
			final int resId = ImageContainer.imageUrls.get(i);
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(resId);
			// With the width set to MATCH_PARENT below, this lets the height follow the picture's
			// aspect ratio.
			imageView.setAdjustViewBounds(true);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, ImageActivity.class);
					intent.putExtra("resId", resId);
					startActivity(intent);
				}
			});
			// Pictures are dealt in turn, so picture i is child i / 3 of column i % 3; for
			// example, picture 10 is the fourth child of the second column.
			columns[i % 3].addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}
}
