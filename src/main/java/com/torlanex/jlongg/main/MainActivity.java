/*
 * Shows the record-work screen. onCreate inflates the view binding, seeds the month header with
 * the current month, fills a four-column grid of function tiles and loads this month's statistics.
 * The header calls back through the interaction interface: showDateChooseDialog opens a picker,
 * and its choice updates the header and calls switchDate. switchDate fetches the statistics on the
 * io thread and hands successful data to the header on the main thread. monthStatisticsDisposable
 * is the only shared state; it holds the latest request so that a newer request or onDestroy can
 * cancel it.
 */
package com.torlanex.jlongg.main;

import android.app.DatePickerDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jz.bookkeepingimpl.bean.MonthlyWorkSummaryInfoBean;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jlongg.databinding.RecordWorkAccountFragmentBinding;
import com.torlanex.jlongg.main.adpter.HeaderFuncOfRecordWorkAdapter;
import com.torlanex.jlongg.main.util.RecordWorkUtil;
import com.torlanex.jlongg.network.ApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.common.Transformer;

import java.util.Calendar;

import io.reactivex.disposables.Disposable;

/**
 * The record-work page: the month header with that month's statistics, and the function tiles.
 */
public class MainActivity extends AppCompatActivity implements MonthlyWorkBriefInfoView.MonthlyWorkBriefInfoViewInteractionInterface {
    private RecordWorkAccountFragmentBinding binding;
    private Disposable monthStatisticsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecordWorkAccountFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This month is the last one; records of two years before live under 历史记工.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the 1-to-12 month used throughout this
        // class; in March it reads 2 and month becomes 3.
        int month = now.get(Calendar.MONTH) + 1;
        binding.layoutMonthWork.setInteractionInterface(this);
        binding.layoutMonthWork.setMonthlyWorkBriefInfoBean(new MonthlyWorkSummaryInfoBean(year, month, year - 2, month, year, month));
        binding.rvHeaderFun.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvHeaderFun.setAdapter(new HeaderFuncOfRecordWorkAdapter(this, RecordWorkUtil.getAccountBottomGridViewItem(this, false),
                false, HeaderFuncOfRecordWorkAdapter.PAGE_RECORD_WORK, 4));
        switchDate(year, month);
    }

    /**
     * Loads the month's statistics from the backend; a newer request replaces one still in flight.
     */
    @Override
    public void switchDate(int year, int month) {
        if (monthStatisticsDisposable != null) {
            monthStatisticsDisposable.dispose();
        }
        monthStatisticsDisposable = HttpFactory.get().createApi(ApiService.class)
                .getMonthStatistics(year, month)
                .compose(Transformer.schedulersMain())
                .subscribe(response -> {
                    // A reply that is not a success leaves the header showing what it had, and an
                    // error only prints its stack trace, so the screen shows no failure.
                    if (response.success()) {
                        binding.layoutMonthWork.setMonthStatisticsInfo(response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void showDateChooseDialog(int currentYear, int currentMonth) {
        // DatePickerDialog months are 0-based. A currentMonth of 3 opens the picker at index 2,
        // and the picked index is turned back with month + 1 before the header and the request get
        // it. The day is fixed at 1 and never read back.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            binding.layoutMonthWork.setDateInfo(year, month + 1);
            switchDate(year, month + 1);
        }, currentYear, currentMonth - 1, 1).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a reply still in flight from reaching the binding after the
        // activity is gone.
        if (monthStatisticsDisposable != null) {
            monthStatisticsDisposable.dispose();
        }
        super.onDestroy();
    }
}
