package com.talsaro.yuebase.ui.history;

import androidx.fragment.app.Fragment;

/**
 * The page of a sport module that shows its records by calendar day; each module gives its own.
 */
public abstract class FragmentSportCalendarBase extends Fragment {
}
