/*
 * Holds the views and layout parameters for four header variants (small, normal, large and top),
 * along with a background image and a maximum width and height, for subclasses to use in forward
 * and rewind. This class only stores these values and never reads them in its own code. The two
 * inner interpolators give subclasses an ease-in-out curve that runs either from 0 up to 1 or from
 * 1 back down to 0.
 */
package com.telvinor.android.activity.header;

import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

public abstract class HeaderAnimationGroup {
	protected ViewGroup smallHeader, normalHeader, largeHeader, topHeader;
	protected HeaderLayoutParams smallHeaderLayout, normalHeaderLayout, largeHeaderLayout, topHeaderLayout;
	protected ImageView headerBackground;
	protected int maxWidth, maxHeight;

	public ViewGroup getTopHeader() {
		return topHeader;
	}

	public void setTopHeader(ViewGroup topHeader) {
		this.topHeader = topHeader;
	}

	public HeaderLayoutParams getTopHeaderLayout() {
		return topHeaderLayout;
	}

	public void setTopHeaderLayout(HeaderLayoutParams topHeaderLayout) {
		this.topHeaderLayout = topHeaderLayout;
	}

	public ViewGroup getSmallHeader() {
		return smallHeader;
	}

	public void setSmallHeader(ViewGroup smallHeader) {
		this.smallHeader = smallHeader;
	}

	public HeaderLayoutParams getSmallHeaderLayout() {
		return smallHeaderLayout;
	}

	public void setSmallHeaderLayout(HeaderLayoutParams smallHeaderLayout) {
		this.smallHeaderLayout = smallHeaderLayout;
	}

	public ViewGroup getNormalHeader() {
		return normalHeader;
	}

	public void setNormalHeader(ViewGroup normalHeader) {
		this.normalHeader = normalHeader;
	}

	public HeaderLayoutParams getNormalHeaderLayout() {
		return normalHeaderLayout;
	}

	public void setNormalHeaderLayout(HeaderLayoutParams normalHeaderLayout) {
		this.normalHeaderLayout = normalHeaderLayout;
	}

	public ViewGroup getLargeHeader() {
		return largeHeader;
	}

	public void setLargeHeader(ViewGroup largeHeader) {
		this.largeHeader = largeHeader;
	}

	public HeaderLayoutParams getLargeHeaderLayout() {
		return largeHeaderLayout;
	}

	public void setLargeHeaderLayout(HeaderLayoutParams largeHeaderLayout) {
		this.largeHeaderLayout = largeHeaderLayout;
	}

	public ImageView getHeaderBackground() {
		return headerBackground;
	}

	public void setHeaderBackground(ImageView headerBackground) {
		this.headerBackground = headerBackground;
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public abstract void forward(Animation.AnimationListener animationListener);
	public abstract void rewind(Animation.AnimationListener animationListener);

	protected class ForwardInterpolator extends AccelerateDecelerateInterpolator {
		@Override
		public float getInterpolation(float input) {
			// The accelerate-decelerate curve already lies between 0 and 1, so the result equals
			// the plain ease-in-out value.
			return Math.abs(super.getInterpolation(input));
		}
	}

	protected class ReverseInterpolator extends AccelerateDecelerateInterpolator {
		@Override
		public float getInterpolation(float input) {
			// Subtracting 1 and taking the absolute value gives 1 minus the curve, the same easing
			// run backwards: input 0 gives 1, input 0.5 gives 0.5 and input 1 gives 0.
			return Math.abs((super.getInterpolation(input) - 1.0F));
		}
	}

}
