/*
 * Edits a working copy of a coach, and save copies it back onto the original passed in, then saves
 * that.
 */
package com.ibm.ui.samples.socadmin;

public class CoachBean extends UTMDataBean
{
	private Coach m_coach;			// Working copy
	private Coach m_coach_backup;	// The original, updated on save
	private String m_sNote;			

	public CoachBean(Coach _coach)
	{
		m_coach = new Coach();
		m_coach_backup = _coach;

		m_coach_backup.copy(m_coach);
	}

	public String getNote()
	{
		// Null until setNote is called, even when the coach already has a note.
		return m_sNote;
	}

	public void setNote(String _note)
	{
		m_coach.setNote(_note);
		m_sNote = _note;
	}

	public void load()
	{
		Soccer.traceSoccer();
	}

	public void verifyChanges()
	{
		m_coach.verifyChanges();
	}

	public void save()
	{
		m_coach.copy(m_coach_backup);
		m_coach_backup.save();
	}


}
