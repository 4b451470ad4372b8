package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.ValueDescriptor;

/**
 * Holds a fixed list of nine ZIP codes. Adding a code means changing the array size, the
 * constructor and both switches together.
 */
public class ZipCodeChoices {
	private ValueDescriptor[] m_items = new ValueDescriptor[9];

public ZipCodeChoices() {
	super();

	// construct items
	m_items[0] = new ValueDescriptor(null, "55901");
	m_items[1] = new ValueDescriptor(null, "55902");
	m_items[2] = new ValueDescriptor(null, "55903");
	m_items[3] = new ValueDescriptor(null, "55904");
	m_items[4] = new ValueDescriptor(null, "55906");
	m_items[5] = new ValueDescriptor(null, "55920");
	m_items[6] = new ValueDescriptor(null, "55927");
	m_items[7] = new ValueDescriptor(null, "55934");
	m_items[8] = new ValueDescriptor(null, "55944");

	// put in a viewable string name
	for (int i = 0; i < m_items.length; ++i)
	{
		m_items[i].setName(DataBaseBean.getName());
	}

}
/**
 * @return ValueDescriptor[]
 */
public ValueDescriptor[] getChoices()
{
	// return the items
	return m_items;
}
/**
 * @return ValueDescriptor
 */
public ValueDescriptor getChoice(int key)
{
	// does the item have a match
	switch (key)
	{
		// The key is an int, so these cases must match the strings in the constructor, and an
		// unknown key yields null.
		case 55901:
			return	m_items[0];
		case 55902:
			return	m_items[1];
		case 55903:
			return	m_items[2];
		case 55904:
			return	m_items[3];
		case 55906:
			return	m_items[4];
		case 55920:
			return	m_items[5];
		case 55927:
			return	m_items[6];
		case 55934:
			return	m_items[7];
		case 55944:
			return	m_items[8];
	}

	// no match
	return null;
}
/**
 * @return boolean
 * @param key int
 */
public boolean isChoice(int key)
{
	// does the item have a match
	switch (key)
	{
		// Keep these cases identical to those in getChoice.
		case 55901:
			return true;
		case 55902:
			return true;
		case 55903:
			return true;
		case 55904:
			return true;
		case 55906:
			return true;
		case 55920:
			return true;
		case 55927:
			return true;
		case 55934:
			return true;
		case 55944:
			return true;
	}

	// no match
	return false;
}
}
