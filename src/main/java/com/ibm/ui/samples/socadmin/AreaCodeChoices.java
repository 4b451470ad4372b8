package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.ValueDescriptor;

/** The list of area code choices.
 */
public class AreaCodeChoices {

    ///////////////////////////////////////////////////////////////////////////
    // The area code descriptors
    ///////////////////////////////////////////////////////////////////////////
    private ValueDescriptor[] m_items;

    /**
     * Constructor for AreaCodeChoices.
     */
    public AreaCodeChoices() {
        // The order of these nine entries is fixed: getChoice returns them by index, so adding or
        // moving one means editing getChoice and isChoice to match.
        m_items = new ValueDescriptor[9];
        m_items[0] = new ValueDescriptor(null, "319");
        m_items[1] = new ValueDescriptor(null, "507");
        m_items[2] = new ValueDescriptor(null, "515");
        m_items[3] = new ValueDescriptor(null, "563");
        m_items[4] = new ValueDescriptor(null, "608");
        m_items[5] = new ValueDescriptor(null, "612");
        m_items[6] = new ValueDescriptor(null, "641");
        m_items[7] = new ValueDescriptor(null, "651");
        m_items[8] = new ValueDescriptor(null, "952");
        // Every descriptor gets its own name from DataBaseBean.
        for (int i = 0; i < m_items.length; i++)
            m_items[i].setName(DataBaseBean.getName());
    }

    /**
     * Return the lists of choices.
     * @return the list of choices.
     */
    public ValueDescriptor[] getChoices() {
        // Returns the internal array itself, so callers share its descriptors.
        return m_items;
    }

    /**
     * Return the one area code choice
     * @return the one choice.
     */
    public ValueDescriptor getChoice(int status) {
        // Maps a numeric code to the descriptor with the same title, e.g. 319 to m_items[0].
        switch (status) {
        case 319:
            return m_items[0];
        case 507:
            return m_items[1];
        case 515:
            return m_items[2];
        case 563:
            return m_items[3];
        case 608:
            return m_items[4];
        case 612:
            return m_items[5];
        case 641:
            return m_items[6];
        case 651:
            return m_items[7];
        case 952:
            return m_items[8];
        }
        // Codes not in the list return null.
        return null;
    }

    /**
     * Check whether the area code is one of the choices.
     * @return true if the area code is in the set of choices.
     */
    public boolean isChoice(int option) {
        // Same nine codes as the constructor; any other value is false.
        switch (option) {
        case 319:
            return true;
        case 507:
            return true;
        case 515:
            return true;
        case 563:
            return true;
        case 608:
            return true;
        case 612:
            return true;
        case 641:
            return true;
        case 651:
            return true;
        case 952:
            return true;
        }
        return false;
    }
}
