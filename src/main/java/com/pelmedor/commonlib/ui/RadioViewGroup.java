/*
 * Shows a square grid of RadioView circles inside a RelativeLayout and marks chosen cells as
 * checked. Colours and sizes come from the GestureRadio attributes read at construction. The grid
 * itself is built on the first measure pass, and each cell is placed relative to its left and
 * upper neighbours. Callers then pass the numbers of the cells to check.
 */
package com.pelmedor.commonlib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.R;

import java.util.List;

@SuppressLint("DrawAllocation")
public class RadioViewGroup extends RelativeLayout {
	private int fillColor = 0xff939090;
	private int strokeColor = 0xffe0dbdb;
	private int radius=10;
	private int circleInterval=10;
	/**
	 * Cells per row and per column, so the grid holds mCount*mCount views.
	 */
	private int mCount=3;
	private int cellWidth=10;
	private int cellBorder=10;
	/**
	 * Stays null until the first onMeasure, which fills it in row-major order.
	 */
	private RadioView[] radioViews;

	public RadioViewGroup(Context context) {
		super(context);
	}

	public RadioViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public RadioViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Only attributes present in attrs overwrite the field defaults; the others keep their initial
	 * values.
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.GestureRadio, defStyle, 0);
		// Retrieve the values from the TypedArray and store into fields of this
		// class.
		int maxCount = a.getIndexCount();
		for (int i = 0; i < maxCount; i++) {
			int index = a.getIndex(i);
			switch(index){
			case R.styleable.GestureRadio_fillColor:{
				fillColor = a.getColor(index, fillColor);
				break;
			}
			case R.styleable.GestureRadio_strokeColor:{
				strokeColor = a.getColor(index, strokeColor);
				break;
			}
			case R.styleable.GestureRadio_radius:{
				radius = a.getColor(index, radius);
				break;
			}
			case R.styleable.GestureRadio_circleInterval:{
				circleInterval = a.getColor(index, circleInterval);
				break;
			}
			default:
				break;
			}
		}
		a.recycle();

	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Later measure passes return here, so the children are added only once.
		if(radioViews!=null){
			return;
		}
		// Lays out an mCount x mCount grid of radio views
		radioViews=new RadioView[mCount*mCount];
		for(int i=0;i<radioViews.length;i++){
			radioViews[i]=new RadioView(getContext(), fillColor, strokeColor, radius);
			// Ids start at 1 because the RIGHT_OF and BELOW rules below refer to neighbours by id.
			radioViews[i].setId(i+1);
			LayoutParams lockerParams=new LayoutParams(DensityUtil.dip2px(getContext(), cellWidth),
					DensityUtil.dip2px(getContext(), cellWidth));
			// Any cell not in the first column sits right of the previous cell; with mCount 3,
			// index 4 goes right of index 3 and below index 1.
			if(i%mCount!=0){
				lockerParams.addRule(RelativeLayout.RIGHT_OF, radioViews[i-1].getId());
			}
			if(i>mCount-1){
				lockerParams.addRule(RelativeLayout.BELOW, radioViews[i-mCount].getId());
			}
			int rightMargin=DensityUtil.dip2px(getContext(), cellBorder);
			int bottomMargin=DensityUtil.dip2px(getContext(), cellBorder);
			int leftMargin=0;
			int topMargin=0;
			// Only the first row gets a top margin and only the first column a left margin, so
			// each gap between cells is one cellBorder wide.
			if(i>=0&&i<mCount){
				topMargin=DensityUtil.dip2px(getContext(), cellBorder);
			}
			if(i%mCount==0){
				leftMargin=DensityUtil.dip2px(getContext(), cellBorder);
			}
			lockerParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			radioViews[i].setChecked(false);
			addView(radioViews[i], lockerParams);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
	}
	/**选中的圆*/
	public void setRadioCheck(List<String> list){
		// Needs the grid built by onMeasure; entries are 1-based cell numbers as strings, so
		// ["1","5"] checks indices 0 and 4 and unchecks the rest.
		for(int i=0;i<radioViews.length;i++){
			radioViews[i].setChecked(list.contains(String.valueOf(i+1)));
		}
	}
}
