// IndicatorView: a stand-in for the page indicator of the com.zhpan viewpagerindicator library (not served by
// Maven Central). Only what the app calls: a view that draws one dot per page of a ViewPager2 and fills the
// dot of the selected page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int pageSize;
  private int currentPosition;

  public IndicatorView(Context context) {
    this(context, null);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Follows the pager: the dot count is the adapter's item count, the filled dot its current page. */
  public void setupWithViewPager(final ViewPager2 viewPager) {
    final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
    setPageSize(adapter == null ? 0 : adapter.getItemCount());
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          setPageSize(adapter.getItemCount());
        }
      });
    }
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
      }
    });
  }

  private void setPageSize(int size) {
    pageSize = size;
    if (currentPosition >= size) currentPosition = 0;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float r = getHeight() / 3f;
    float step = r * 3;
    float start = (getWidth() - step * (pageSize - 1)) / 2f;
    for (int i = 0; i < pageSize; i++) {
      paint.setColor(i == currentPosition ? 0xFF1A4C8B : 0xFFB0BEC5);
      canvas.drawCircle(start + i * step, getHeight() / 2f, r, paint);
    }
  }
}
