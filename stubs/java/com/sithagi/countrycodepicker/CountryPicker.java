// Stand-in for the jcenter-only CountryCodePicker library: a dialog that lists the countries, filters them by name and hands on the picked one.
package com.sithagi.countrycodepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.TripleStringCallback;

/**
 * Lists PhoneNumberUtil's supported regions, named in the device's default locale and sorted by
 * name ignoring case, under a search box that keeps names containing the trimmed, lower-cased
 * query; the title comes from the "dialogTitle" argument, and a tapped row goes to listener when
 * it is not null, with the dialog left open.
 */
public class CountryPicker extends DialogFragment {

    /** Gets the picked country: its name, its ISO code and its dial code such as "+66". */
    public TripleStringCallback listener;

    private static final class Country implements Comparable<Country> {
        final String name;
        final String code;
        final String dialCode;

        Country(String name, String code, String dialCode) {
            this.name = name;
            this.code = code;
            this.dialCode = dialCode;
        }

        @Override
        public int compareTo(Country o) {
            return name.compareToIgnoreCase(o.name);
        }

        @Override
        public String toString() {
            return name + " (" + dialCode + ")";
        }
    }

    static List<Country> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> list = new ArrayList<>();
        for (String code : util.getSupportedRegions()) {
            String name = new Locale("", code).getDisplayCountry();
            list.add(new Country(name, code, "+" + util.getCountryCodeForRegion(code)));
        }
        Collections.sort(list);
        return list;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getString("dialogTitle") != null) {
            dialog.setTitle(args.getString("dialogTitle"));
        }
        final List<Country> all = countries();
        final List<Country> shown = new ArrayList<>(all);
        final ArrayAdapter<Country> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, shown);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setSingleLine(true);
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                for (Country c : all) {
                    if (c.name.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(c);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country c = shown.get(position);
            if (listener != null) {
                listener.onResult(c.name, c.code, c.dialCode);
            }
        });
        dialog.setContentView(root);
        return dialog;
    }
}
