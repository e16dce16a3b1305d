/*
 * Feeds a spinner from a list of optional-holiday entries and supplies only the opened drop-down
 * rows. The closed spinner is left to ArrayAdapter's default view, built from the layout id passed
 * in. Each drop-down row shows the entry's holiday date and hides its divider on the last entry.
 */
package cgg.org.m_gad.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import cgg.org.m_gad.R;
import cgg.org.m_gad.models.ohDates.OHDatesList;

import java.util.List;

// custom adapter for oh date spinner
public class OHDateCustomAdapter extends ArrayAdapter<OHDatesList> {

    /**
     * The same list handed to ArrayAdapter, kept here so drop-down rows can be looked up by
     * position.
     */
    List<OHDatesList> ohDatesLists;
    int textColor;
    private Activity context;

    public OHDateCustomAdapter(Activity context, int spinnerId, List<OHDatesList> dates, int color) {
        super(context, spinnerId, dates);
        this.context = context;
        ohDatesLists = dates;
        textColor = color;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a null convertView inflates the layout, with parent
        // used for layout params but not attached.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            row = inflater.inflate(R.layout.oh_date_item, parent, false);
        }
        OHDatesList ohDate = ohDatesLists.get(position);
        String current = ohDate.getOptionalHolidayDate();

        CheckedTextView name = row.findViewById(R.id.spinner_text);
        View spinner_divider = row.findViewById(R.id.spinner_divider);

        // The divider is hidden only on the last row; with 3 dates, position 2 hides it. The else
        // branch restores it on a recycled row that was last before.
        if (position == (ohDatesLists.size() - 1)) {
            spinner_divider.setVisibility(View.GONE);
        } else {
            spinner_divider.setVisibility(View.VISIBLE);
        }

        name.setText(current);
        return row;
    }

}
