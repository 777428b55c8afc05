/*
 * Builds a RadioViewGroup with only fillColor and radius set, checks three cells, then verifies
 * the 3×3 grid: which RadioView cells are checked, the layout rules placing each one, and the
 * radius and colour a checked cell draws with.
 */
package com.pelmedor.commonlib.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmedor.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RadioViewGroupTest {
	@Test
	public void checksTheListedCellsOfTheGridInTheLayoutsColours() {
		RadioViewGroup group = new RadioViewGroup(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.fillColor, "#ff0000")
						.addAttribute(R.attr.radius, "20").build());
		group.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		group.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// Cells are numbered from 1, so 1, 5 and 9 are indexes 0, 4 and 8, the diagonal that i % 4
		// == 0 picks out.
		group.setRadioCheck(Arrays.asList("1", "5", "9"));
		assertEquals(9, group.getChildCount());
		for (int i = 0; i < 9; i++) {
			RadioView cell = (RadioView) group.getChildAt(i);
			assertEquals(i % 4 == 0, cell.isChecked());
			int[] rules = ((RelativeLayout.LayoutParams) cell.getLayoutParams()).getRules();
			// For index 4 the expected RIGHT_OF anchor is 4 and the BELOW anchor is 2. Index 3
			// starts a row, so it has no RIGHT_OF rule (0), and indexes 0 to 2 have no BELOW rule.
			assertEquals(i % 3 == 0 ? 0 : i, rules[RelativeLayout.RIGHT_OF]);
			assertEquals(i < 3 ? 0 : i - 2, rules[RelativeLayout.BELOW]);
		}
		int[] circle = new int[2];
		// This Canvas records the radius and paint colour instead of drawing. Cell 0 is checked,
		// so the fill colour is the one seen.
		group.getChildAt(0).draw(new Canvas() {
			@Override
			public void drawCircle(float cx, float cy, float radius, Paint paint) {
				circle[0] = (int) radius;
				circle[1] = paint.getColor();
			}
		});
		assertEquals(20, circle[0]);
		// The attribute "#ff0000" parses to opaque red, 0xffff0000.
		assertEquals(0xffff0000, circle[1]);
	}
}
