/*
 * Static helpers check and reformat name and phone fields: the validators scan characters, and the
 * normalizers capitalize names or reduce a phone string to the "ddd-dddd" shape.
 */
package com.ibm.ui.samples.socadmin;

public class UtilFunction {
/**
 * Methods here are all utility methods needed in various places.
 */
public UtilFunction() {
	super();
}

public static boolean validateFirstName(String field) {

	// Uppercasing first lets one A–Z range check accept both cases; an empty string passes.
	StringBuffer strBuf = new StringBuffer( field.toUpperCase());
	char unit;

	for( int i = 0; i < strBuf.length(); ++i)
	{
		unit = strBuf.charAt( i);
		if( unit < 'A' || unit > 'Z')
			return false;
	}
	return true;
}

public static String normalizeFirstName(String field) {

	// An empty or one-letter name is uppercased whole; longer names only get their first letter
	// raised.
	if( field.length() <= 1)
		return field.toUpperCase();

 	return field.substring(0,1).toUpperCase() + field.substring(1);

}

public static boolean validateLastName(String field) {

	StringBuffer strBuf = new StringBuffer( field.toUpperCase());
	char unit;

	for( int i = 0; i < strBuf.length(); ++i)
	{
		unit = strBuf.charAt( i);
		// Hyphens and apostrophes are also allowed, so "O'Neil" or "Smith-Jones" pass.
		if( unit < 'A' || unit > 'Z')
		    if( unit != '-' && unit != '\'')
			 return false;
	}

	return true;
}

public static String normalizeLastName(String field) {

	if( field.length() <= 1)
		return field.toUpperCase();

 	return field.substring(0,1).toUpperCase() +
							field.substring(1);

}

public static boolean validateAC(String field) {
	return true;
}

public static boolean validatePhone(String number) {
	return true;
}

// keeps the first eight digits as "ddd-dddd"; returns "" when the count doesn't fit
public static String normalizePhone( String number)

{
	char[] ch = number.toCharArray();
	char[] finalPhoneNumber = new char[8];
	int index = 0;
	reformatNumber: {
		for( int i = 0; i < ch.length; ++i)
		{
			if( Character.isDigit(ch[i]))
			{
				// A digit beyond the seventh resets the count, so the method returns "".
				if( index > 7)
				{
					index = 0;
					break reformatNumber;
				}
				finalPhoneNumber[index] = ch[i];
				if(index == 2)
				{
					// The hyphen takes slot 3, so digits fill slots 0–2 and 4–7; "555 1234" gives
					// "555-1234", while six digits leave index at 7 and give "".
					finalPhoneNumber[++index] = '-';
				}
			++index;
			}
		}
	}
	return (index == 8 ? String.valueOf(finalPhoneNumber) : "");
}

}
