package com.ibm.ui.samples.socadmin;

/**
 * Rudimentary main that builds the database and dumps it.
 */
public class TestDataBaseBuild
{
	/**
	 * Default constructor.
	 */
	public TestDataBaseBuild()
	{
		super();
	}

	/**
	 * Driver program.
	 *
	 * @param args Command line arguments.
	 */
	public static void main(String[] args)
	{
		// Builds the database with its default constructor, then prints it.
		DataBase db = new DataBase();
		db.dump();
	}
}
