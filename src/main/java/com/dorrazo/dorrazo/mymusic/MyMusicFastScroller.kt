/*
 * Draws a fast-scroll handle and a letter bubble beside a RecyclerView and keeps them in step in
 * both directions. Dragging moves the handle, scrolls the list in proportion and asks the adapter
 * for the bubble letter; the adapter must implement BubbleTextGetter. Scrolling the list moves the
 * handle, except while it is being dragged. Every scroll or drag pushes true into
 * visibilitySubject, and a timeout subscription turns hideDelay ms of silence into false, which
 * fades the whole view out. The single fadeAnimator field is shared by the view fades and the
 * bubble fades, so starting any fade cancels the one in progress.
 */
package com.dorrazo.dorrazo.mymusic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dorrazo.dhiraagu.R

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions
import rx.Observable

import java.util.concurrent.TimeUnit

internal class MyMusicFastScroller : FrameLayout {

	companion object {
		/**
		 * Milliseconds without scroll or drag events before the scroller fades out.
		 */
		private var hideDelay = 500L
		/**
		 * Length in milliseconds of every alpha fade, for both the whole view and the bubble.
		 */
		private var fadeDuration = 100L
	}

	interface BubbleTextGetter {
		/**
		 * Returns the letter for an adapter position; null hides the bubble.
		 */
		fun getBubbleText(position: Int): Char?
	}

	private lateinit var bubbleView: TextView
	private lateinit var handleView: View
	private var recyclerView: RecyclerView? = null

	private var fadeAnimator: ObjectAnimator? = null
	private val visibilitySubject = PublishSubject.create<Boolean>()
	/**
	 * Starts out unsubscribed so that the first scroll event builds the timeout subscription.
	 */
	private var scrollSubscription: Subscription = Subscriptions.unsubscribed()
	private val scrollListener = ScrollListener()

	constructor(context: Context) : super(context) {
		clipChildren = false
		LayoutInflater.from(context).inflate(R.layout.my_music_fast_scroller, this, true)
		bubbleView = findViewById(R.id.my_music_scroller_bubble) as TextView
		handleView = findViewById(R.id.my_music_scroller_handle)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		clipChildren = false
		LayoutInflater.from(context).inflate(R.layout.my_music_fast_scroller, this, true)
		bubbleView = findViewById(R.id.my_music_scroller_bubble) as TextView
		handleView = findViewById(R.id.my_music_scroller_handle)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		clipChildren = false
		LayoutInflater.from(context).inflate(R.layout.my_music_fast_scroller, this, true)
		bubbleView = findViewById(R.id.my_music_scroller_bubble) as TextView
		handleView = findViewById(R.id.my_music_scroller_handle)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		syncHandleWithRecycler()
	}

	/**
	 * Returning false on a down event lets that touch pass on; returning true claims the gesture,
	 * so the following move and up events arrive here.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		return when (event.action) {
			// Touches to the left of the handle are not handled
			MotionEvent.ACTION_DOWN -> if (event.x < handleView.getX() - ViewCompat.getPaddingStart(handleView)) {
				false
			} else {
				fadeAnimator?.cancel()
				// 4 is View.INVISIBLE, which is the state hideBubble leaves the bubble in.
				if (bubbleView.visibility == 4) showBubble()
				handleView.isSelected = true
				val y = event.y
				// The handle must be placed first, because setRecyclerViewPosition reads
				// handleView.y.
				setBubbleAndHandlePosition(y)
				setRecyclerViewPosition(y)
				true
			}
			MotionEvent.ACTION_MOVE -> {
				val y = event.y
				setBubbleAndHandlePosition(y)
				setRecyclerViewPosition(y)
				visibilitySubject.onNext(true)
				true
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				handleView.isSelected = false
				// Only the bubble fades here; the whole view hides later through the visibility
				// timeout.
				hideBubble()
				true
			}
			else -> super.onTouchEvent(event)
		}

	}

	/**
	 * Moves the scroll listener to the new RecyclerView. Passing the same instance again does
	 * nothing, so the listener is never added twice.
	 */
	fun setRecyclerView(recyclerView: RecyclerView) {
		if (this.recyclerView != recyclerView) {
			this.recyclerView?.removeOnScrollListener(scrollListener)
			this.recyclerView = recyclerView
			this.recyclerView?.addOnScrollListener(scrollListener)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		recyclerView?.removeOnScrollListener(scrollListener)
		recyclerView = null
		// Ending the subscription lets the next scroll after a reattach build a fresh timeout
		// chain.
		scrollSubscription.unsubscribe()
	}

	private fun setRecyclerViewPosition(positionY: Float) {
		recyclerView?.let {
			var bubbleText: Char? = null
			val adapter = it.adapter
			val itemCount = adapter.itemCount
			if (itemCount > 0) {
				// Scrolls by the target offset minus the current offset. The target is the
				// handle's fraction of its travel, y / (height - handleHeight), times the
				// scrollable range. Example: handle at 150 of 300 travel, range 2000, list height
				// 1000 and offset 200 give scrollBy(0, 300).
				it.scrollBy(0, (handleView.y / (height - handleView.height) * (it.computeVerticalScrollRange() - it.height) - it.computeVerticalScrollOffset()).toInt())
				// Takes the touch's fraction of the view height and clamps it to a valid index.
				// Example: 50 items and a touch at 400 of 800 give position 25; a touch below the
				// bottom clamps to 49.
				val targetPosition = clamp(0, itemCount - 1, (itemCount * (positionY / height)).toInt())
				bubbleText = (it.adapter as BubbleTextGetter).getBubbleText(targetPosition)
			}
			if (bubbleText == null) {
				bubbleView.visibility = View.GONE
			} else {
				bubbleView.text = bubbleText.toString()
				bubbleView.visibility = View.VISIBLE
			}
		}
	}

	private fun clamp(min: Int, max: Int, value: Int): Int {
		return Math.min(Math.max(min, value), max)
	}

	private fun syncHandleWithRecycler() {
		// Skipped while the handle is held, so list scroll callbacks don't fight the finger.
		if (!handleView.isSelected) {
			recyclerView?.let {
				// Maps the scroll offset onto the view height. Example: offset 500, range 2100 and
				// height 600 give 500 / 1500 * 600 = 200.
				setBubbleAndHandlePosition(it.computeVerticalScrollOffset().toFloat() / (it.computeVerticalScrollRange() - height) * height)
			}
		}
	}

	private fun setBubbleAndHandlePosition(positionY: Float) {
		val handleHeight = handleView.height

		// Centres the handle on positionY and keeps it fully inside the view.
		handleView.y = clamp(0, height - handleHeight, (positionY - handleHeight / 2).toInt()).toFloat()

		val bubbleHeight = bubbleView.height
		// Puts the bubble's bottom edge on the handle's top edge, clamped so the bubble and the
		// handle both fit above the bottom of the view.
		bubbleView.y = clamp(0, height - bubbleHeight - handleHeight, (positionY - bubbleHeight - handleHeight / 2).toInt()).toFloat()
	}

	private fun showWithFade() {
		// Cancelling first matters: a running fade-out's cancel listener sets GONE, and the next
		// line then overrides it.
		fadeAnimator?.cancel()
		visibility = View.VISIBLE
		val newAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
		newAnimator.duration = fadeDuration
		fadeAnimator = newAnimator
		newAnimator.start()
	}

	private fun hideWithFade() {
		fadeAnimator?.cancel()
		val newAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
		newAnimator.duration = fadeDuration
		newAnimator.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				super.onAnimationEnd(animation)
				visibility = View.GONE
				fadeAnimator = null
			}

			override fun onAnimationCancel(animation: Animator) {
				super.onAnimationCancel(animation)
				// Ending in GONE on cancel as well means a hide interrupted by another fade never
				// leaves a transparent view still taking touches.
				visibility = View.GONE
				fadeAnimator = null
			}
		})
		fadeAnimator = newAnimator
		newAnimator.start()
	}

	private fun showBubble() {
		bubbleView.visibility = View.VISIBLE
		fadeAnimator?.cancel()
		val newAnimator = ObjectAnimator.ofFloat(bubbleView, "alpha", 0.0f, 1.0f)
		newAnimator.duration = fadeDuration
		fadeAnimator = newAnimator
		newAnimator.start()
	}

	private fun hideBubble() {
		fadeAnimator?.cancel()
		val newAnimator = ObjectAnimator.ofFloat(bubbleView, "alpha", 1.0f, 0.0f)
		newAnimator.duration = fadeDuration
		newAnimator.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				super.onAnimationEnd(animation)
				bubbleView.visibility = View.INVISIBLE
				fadeAnimator = null
			}

			override fun onAnimationCancel(animation: Animator) {
				super.onAnimationCancel(animation)
				bubbleView.visibility = View.INVISIBLE
				fadeAnimator = null
			}
		})
		fadeAnimator = newAnimator
		newAnimator.start()
	}

	private inner class ScrollListener : RecyclerView.OnScrollListener() {
		override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
			syncHandleWithRecycler()
			if (scrollSubscription.isUnsubscribed) {
				// Falls back to false once no scroll events arrive within hideDelay
				scrollSubscription = visibilitySubject.timeout(hideDelay, TimeUnit.MILLISECONDS, Observable.just(false))
						.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(VisibilityListener())
			}
			// Emitted after subscribing, because a PublishSubject doesn't replay values to later
			// subscribers.
			visibilitySubject.onNext(true)
		}

		private inner class VisibilityListener : Action1<Boolean> {
			override fun call(visible: Boolean) {
				if (visible) {
					showWithFade()
				} else {
					hideWithFade()
				}
			}
		}
	}
}
