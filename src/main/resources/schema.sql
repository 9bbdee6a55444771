create table if not exists survey(survey_id bigint primary key, survey_code varchar(64), survey_status tinyint,
    survey_style tinyint, title varchar(255), survey_desc varchar(1024), fallback boolean, image_url varchar(1024));
create table if not exists question(question_id bigint primary key, survey_id bigint, question_content varchar(1024),
    question_remark varchar(1024), type tinyint, question_order int, required boolean);
create table if not exists answer(answer_id bigint primary key, question_id bigint, answer_content varchar(1024),
    answer_order int);
