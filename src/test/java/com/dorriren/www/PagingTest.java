/*
 * Exercises the paging base classes with no network. ListActivity and ListFragment only record
 * each page number they are asked for. A test answers by setting the VM's item list or its error
 * flag and then idling. pull fakes a drag on the refresh layout and reports which page, if any,
 * that drag requested. That shows when refresh (page 1) and load-more (the next page) are allowed.
 * Assertions read vm.page, the adapter's rows and the texts of the multi-state container.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.databinding.ActivityQuestionListBinding;
import com.dorriren.www.framework.page.PagingActivity;
import com.dorriren.www.framework.page.PagingFragment;
import com.dorriren.www.framework.page.PagingVM;
import com.dorriren.www.http.entity.Question;
import com.dorriren.www.ui.adapter.QuestionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** PagingUtils' rules as a PagingActivity (and a PagingFragment) runs them on the refresh layout and the page states. */
public class PagingTest extends AppTestBase {

    /**
     * A concrete subclass of the generic PagingVM that adds only the Application constructor.
     */
    public static class ListVM extends PagingVM<Question> {
        public ListVM(Application application) {
            super(application);
        }
    }

    /** A paged list whose requests are recorded; the test answers them through the VM. */
    public static class ListActivity extends PagingActivity<ListVM, ActivityQuestionListBinding, Question, QuestionAdapter, BaseViewHolder> {
        /**
         * Created lazily by getRefreshLayout and added to the binding's root view.
         */
        SmartRefreshLayout refresh;
        /**
         * Every page number asked for, in order; pull reads the newest entry.
         */
        final List<Integer> asked = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The adapter is assigned before super.onCreate runs, so it is already set for
            // anything the base class does during creation.
            adapter = new QuestionAdapter();
            super.onCreate(savedInstanceState);
            bindMultiStatusView(refresh);
        }

        @Override
        public SmartRefreshLayout getRefreshLayout() {
            // Lazy creation makes repeated calls return the same layout, and only one is added to
            // the root.
            if (refresh == null) {
                refresh = new SmartRefreshLayout(this);
                ((ViewGroup) db.getRoot()).addView(refresh);
            }
            return refresh;
        }

        @Override
        public void getPageList(int page) {
            // Only records the number: no request is made, and the test supplies the answer
            // through answer() or fail().
            asked.add(page);
        }

        @Override
        public void reloadData() {
            // Reload always asks page 1, which is what the error view's retry click produces in
            // failureShowsErrorOnlyOnFirstLoad.
            getPageList(1);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_question_list;
        }
    }

    /** The same list in a fragment, as a later screen would hold it. */
    public static class ListFragment extends PagingFragment<ListVM, ActivityQuestionListBinding, Question, QuestionAdapter, BaseViewHolder> {
        SmartRefreshLayout refresh;
        final List<Integer> asked = new ArrayList<>();

        public ListFragment() {
            // The fragment overrides no creation callback, so the adapter is set in the
            // constructor, before the base class sees it.
            adapter = new QuestionAdapter();
        }

        @Override
        public SmartRefreshLayout getRefreshLayout() {
            if (refresh == null) {
                // Uses the base fragment's context and binding, so it only works once the
                // fragment's view exists.
                refresh = new SmartRefreshLayout(context);
                ((ViewGroup) db.getRoot()).addView(refresh);
            }
            return refresh;
        }

        @Override
        public void getPageList(int page) {
            asked.add(page);
        }

        @Override
        public void reloadData() {
            getPageList(1);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_question_list;
        }
    }

    private ListActivity a;

    @Before
    public void open() {
        // Each test gets a freshly launched list screen.
        a = launch(ListActivity.class);
    }

    /** Pulls the list down (dy > 0, refresh) or up (dy < 0, load-more); returns the page it asked for, or null. */
    private Integer pull(int dy) {
        return pull(a.refresh, a.asked, dy);
    }

    /**
     * The gesture goes down at y=300, moves to 300+dy 50 ms later, and lifts 10 ms after that.
     * pull(-400) moves to y=-100, an upward drag. The result comes from comparing the recorded
     * list's size before and after, so a pull that asks nothing returns null even when earlier
     * pages were asked.
     */
    private static Integer pull(SmartRefreshLayout refresh, List<Integer> asked, int dy) {
        int before = asked.size();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300 + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
        return asked.size() > before ? asked.get(asked.size() - 1) : null;
    }

    private void answer(int rows) {
        answer(a.vm, a.adapter, rows);
    }

    private static void answer(ListVM vm, QuestionAdapter adapter, int rows) {
        List<Question> list = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            Question q = new Question();
            q.setProblem("q" + (adapter.getData().size() + i));
            list.add(q);
        }
        // Setting itemList delivers the page as the VM would; idle() lets the observers apply it.
        vm.itemList.setValue(list);
        idle();
    }

    private void fail() {
        // The error flag is how a failed load reaches the page.
        a.vm.loadingDataError.setValue(true);
        idle();
    }

    /** What the page shows: nothing for the list itself, else the state's text. */
    private List<String> state() {
        return texts(a.multiStateContainer);
    }

    @Test
    public void firstLoadOpensRefreshAndShowsEmptyOrRows() {
        // Before the first answer both pulls ask nothing: the first load is still open.
        assertNull(pull(400));
        assertNull(pull(-400));
        // An empty first page shows the empty text and leaves vm.page at 0.
        answer(0);
        assertEquals(Collections.singletonList("暂无数据"), state());
        assertEquals(0, a.vm.page);
        // After an empty first page load-more stays off, while refresh still asks page 1.
        assertNull(pull(-400));
        assertEquals(Integer.valueOf(1), pull(400));
        answer(4);
        assertEquals(Collections.emptyList(), state());
        assertEquals(1, a.vm.page);
        assertEquals(4, a.adapter.getData().size());
    }

    @Test
    public void loadMoreAppendsUntilLastPageAndRefreshStartsAgain() {
        // Here 15 rows count as a full page, which allows load-more; 3 rows count as short, which
        // ends it.
        answer(15);
        assertEquals(Integer.valueOf(2), pull(-400));
        assertNull(pull(-400)); // one load at a time
        answer(15);
        assertEquals(2, a.vm.page);
        assertEquals(Integer.valueOf(3), pull(-400));
        answer(0); // an empty page keeps the page and the list, and ends paging
        assertEquals(2, a.vm.page);
        assertEquals(Collections.emptyList(), state());
        assertNull(pull(-400));
        // Refresh is still allowed after paging ended, and it asks page 1 again.
        assertEquals(Integer.valueOf(1), pull(400));
        answer(15);
        // The 30 old rows were replaced, not extended: 15 rows whose first is q30, on page 1.
        assertEquals(Arrays.asList(1, 15, "q30"), Arrays.asList(a.vm.page, a.adapter.getData().size(), a.adapter.getData().get(0).getProblem()));
        assertEquals(Integer.valueOf(2), pull(-400));
        answer(3); // a short page is the last
        assertEquals(Arrays.asList(2, 18), Arrays.asList(a.vm.page, a.adapter.getData().size()));
        assertNull(pull(-400));
    }

    @Test
    public void failureShowsErrorOnlyOnFirstLoad() {
        // A failure on the first load shows the retry text.
        fail();
        assertEquals(Collections.singletonList("加载失败，点击重试"), state());
        // Child 1 of the container is the error view. Clicking it calls reloadData, so page 1 is
        // the only page asked.
        click(a.multiStateContainer.getChildAt(1));
        assertEquals(Arrays.asList(1), a.asked);
        answer(15);
        assertEquals(Integer.valueOf(1), pull(400));
        fail(); // a failed refresh keeps the list and stops its spinner
        // A load-more after a failed refresh still asks page 2, since the page stayed at 1.
        assertEquals(Integer.valueOf(2), pull(-400));
        fail();
        // A failed load-more keeps page 1, the 15 rows and the list view, with no error state.
        assertEquals(Arrays.asList(1, 15, Collections.emptyList()), Arrays.asList(a.vm.page, a.adapter.getData().size(), state()));
        // The same page 2 can be asked again after its failure.
        assertEquals(Integer.valueOf(2), pull(-400));
    }

    @Test
    public void fragmentRefreshesAndLoadsMore() {
        FragmentActivity host = launch(FragmentActivity.class);
        ListFragment f = new ListFragment();
        // commitNow attaches the fragment synchronously, so its view, VM and refresh layout exist
        // before the first answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        answer(f.vm, f.adapter, 15);
        assertEquals(Integer.valueOf(1), pull(f.refresh, f.asked, 400));
        answer(f.vm, f.adapter, 15);
        assertEquals(Integer.valueOf(2), pull(f.refresh, f.asked, -400));
        answer(f.vm, f.adapter, 15);
        // Refresh replaced the list with 15 rows and load-more appended 15, so page 2 holds 30
        // rows.
        assertEquals(Arrays.asList(2, 30), Arrays.asList(f.vm.page, f.adapter.getData().size()));
    }
}
