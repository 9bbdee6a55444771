create table if not exists survey(survey_id bigint primary key, survey_code varchar, survey_status tinyint,
    survey_style tinyint, title varchar, survey_desc varchar, fallback boolean, image_url varchar);
create table if not exists question(question_id bigint primary key, survey_id bigint, question_content varchar,
    question_remark varchar, type tinyint, question_order int, required boolean);
create table if not exists answer(answer_id bigint primary key, question_id bigint, answer_content varchar,
    answer_order int);
