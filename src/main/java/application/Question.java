package application;

public class Question {
	int id;
	int level;
	int format;
	
	String QuestionDetail;

	String name;
	String area;
	String subarea;
	boolean status; //if false > removed from the inserted question.

	public Question(int id, String questionDetail, String name, String area, String subarea, int format,  int level) {

		this.id = id;
		this.name = name;
		this.area = area;
		this.subarea = subarea;
		this.format = format;
		this.level = level;
		this.QuestionDetail = questionDetail;

	}

	public boolean checkAnswer() {

		return true;
	}

	//Get id
	public int getID() {

		return this.id;
	}
	
	//Get level
	public int getLevel() {

		return this.level;
	}

	//Get format
	public int getFormat() {

		return this.format;
	}

	//Get Name
	public String getName(){

		return this.name;
	}

	//Get Area
	public String getArea(){

		return this.area;
	}

	//Sub Area
	public String getSubarea(){

		return this.subarea;
	}

	
	//Question details
	public String getQuestionDetail(){

		return this.QuestionDetail;
	}

	public void removeQuestion() {

		this.status=false;
	}





}
