/*
 * Holds a process-wide list of drawable resource IDs, filled in a static initializer the first
 * time the class is loaded; despite the field name, each entry is an R.drawable integer, not a
 * URL.
 */
package com.zero.container;

import com.zero.puregirl.R;

import java.util.ArrayList;
import java.util.List;

public class ImageContainer {

	/**
	 * Public, static and mutable, so any caller can change it; it starts with the 60 IDs added
	 * below, and list position follows the order of the add calls.
	 */
	public static List<Integer> imageUrls = new ArrayList<Integer>();

	static {
		// The numbering has gaps: photo2014 follows photo1023, photo3001 follows photo2029,
		// photo3025 follows photo3004 and photo4001 follows photo3030, so a resource name cannot
		// be worked out from a list index by arithmetic; index 20, for example, is photo2014, not
		// photo1024.
		imageUrls.add(R.drawable.photo1004);
		imageUrls.add(R.drawable.photo1005);
		imageUrls.add(R.drawable.photo1006);
		imageUrls.add(R.drawable.photo1007);
		imageUrls.add(R.drawable.photo1008);
		imageUrls.add(R.drawable.photo1009);
		imageUrls.add(R.drawable.photo1010);
		imageUrls.add(R.drawable.photo1011);
		imageUrls.add(R.drawable.photo1012);
		imageUrls.add(R.drawable.photo1013);
		imageUrls.add(R.drawable.photo1014);
		imageUrls.add(R.drawable.photo1015);
		imageUrls.add(R.drawable.photo1016);
		imageUrls.add(R.drawable.photo1017);
		imageUrls.add(R.drawable.photo1018);
		imageUrls.add(R.drawable.photo1019);
		imageUrls.add(R.drawable.photo1020);
		imageUrls.add(R.drawable.photo1021);
		imageUrls.add(R.drawable.photo1022);
		imageUrls.add(R.drawable.photo1023);
		imageUrls.add(R.drawable.photo2014);
		imageUrls.add(R.drawable.photo2015);
		imageUrls.add(R.drawable.photo2016);
		imageUrls.add(R.drawable.photo2017);
		imageUrls.add(R.drawable.photo2018);
		imageUrls.add(R.drawable.photo2019);
		imageUrls.add(R.drawable.photo2020);
		imageUrls.add(R.drawable.photo2021);
		imageUrls.add(R.drawable.photo2022);
		imageUrls.add(R.drawable.photo2023);
		imageUrls.add(R.drawable.photo2024);
		imageUrls.add(R.drawable.photo2025);
		imageUrls.add(R.drawable.photo2026);
		imageUrls.add(R.drawable.photo2027);
		imageUrls.add(R.drawable.photo2028);
		imageUrls.add(R.drawable.photo2029);
		imageUrls.add(R.drawable.photo3001);
		imageUrls.add(R.drawable.photo3002);
		imageUrls.add(R.drawable.photo3003);
		imageUrls.add(R.drawable.photo3004);
		imageUrls.add(R.drawable.photo3025);
		imageUrls.add(R.drawable.photo3026);
		imageUrls.add(R.drawable.photo3027);
		imageUrls.add(R.drawable.photo3028);
		imageUrls.add(R.drawable.photo3029);
		imageUrls.add(R.drawable.photo3030);
		imageUrls.add(R.drawable.photo4001);
		imageUrls.add(R.drawable.photo4002);
		imageUrls.add(R.drawable.photo4003);
		imageUrls.add(R.drawable.photo4004);
		imageUrls.add(R.drawable.photo4005);
		imageUrls.add(R.drawable.photo4006);
		imageUrls.add(R.drawable.photo4007);
		imageUrls.add(R.drawable.photo4008);
		imageUrls.add(R.drawable.photo4009);
		imageUrls.add(R.drawable.photo4010);
		imageUrls.add(R.drawable.photo4011);
		imageUrls.add(R.drawable.photo4012);
		imageUrls.add(R.drawable.photo4013);
		imageUrls.add(R.drawable.photo4014);
	}

}
