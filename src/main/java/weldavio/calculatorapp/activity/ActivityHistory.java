/*
 * Lists stored calculations in a RecyclerView and lets the user clear them. onCreate opens the
 * history database and calls showRows. showRows queries every row, wraps the list in a new
 * HistoryAdapter and toggles the empty-history message. The delete icon removes all rows and calls
 * showRows again, so the list and the message refresh without reopening the screen.
 */
package weldavio.calculatorapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.databinding.ActivityHistoryBinding;
import weldavio.calculatorapp.utilities.HistoryDatabase;

/**
 * The calculations the calculators stored, newest first, with a key that deletes them all.
 */
public class ActivityHistory extends AppCompatActivity implements View.OnClickListener {
    ActivityHistoryBinding binding;
    HistoryDatabase dbHelperClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbHelperClass = new HistoryDatabase(getApplicationContext());
        // RecyclerView shows nothing without a layout manager; this one stacks rows vertically.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.icBack.setOnClickListener(this);
        binding.icDel.setOnClickListener(this);
        showRows();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ic_del:
                dbHelperClass.myhelper.deleteAll();
                showRows();
                break;
        }
    }

    private void showRows() {
        List<String[]> rows = dbHelperClass.myhelper.getAllData();
        // A new adapter per call replaces the old list rather than updating it in place.
        binding.recyclerview.setAdapter(new HistoryAdapter(rows));
        binding.nohistroy.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
        /**
         * Each entry is {expression, result}, the order getAllData builds.
         */
        final List<String[]> rows;

        HistoryAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself; parent is
            // still passed so the item layout's parameters apply.
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Index 0 is the expression and index 1 the result.
            holder.expression.setText(rows.get(position)[0]);
            holder.answer.setText(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView expression;
            final TextView answer;

            Holder(View item) {
                super(item);
                // Views are looked up once per holder and reused as rows scroll.
                expression = item.findViewById(R.id.calculator_exp);
                answer = item.findViewById(R.id.calculator_answer);
            }
        }
    }
}
