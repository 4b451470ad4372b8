package com.ibm.ui.samples.socadmin;

/**
 * Gives the list beans of the main screen the teams, players, persons and coaches of the
 * DataBaseBean's data base, read again on every call.
 */
public class DBTreeBean extends UTMDataBean
{
	private DataBaseBean m_dataBaseBean;

	public DBTreeBean(DataBaseBean dataBaseBean)
	{
		m_dataBaseBean = dataBaseBean;
	}

	public Team[] getTeams()
	{
		Soccer.traceSoccer();
		return (Team[])m_dataBaseBean.getDataBase().getTeams().toArray(new Team[0]);
	}

	public Player[] getPlayers()
	{
		Soccer.traceSoccer();
		return (Player[])m_dataBaseBean.getDataBase().getPlayers(null).toArray(new Player[0]);
	}

	public Person[] getPersons()
	{
		Soccer.traceSoccer();
		return (Person[])m_dataBaseBean.getDataBase().getPersons().toArray(new Person[0]);
	}

	public Coach[] getCoaches()
	{
		Soccer.traceSoccer();
		return (Coach[])m_dataBaseBean.getDataBase().getCoaches().toArray(new Coach[0]);
	}
}
